// Compile-only shell standing in for the androidx.core ViewCompat internals (obfuscated).
package Q;

import android.view.View;

public class A_2 {
    public static void m(View view, Runnable action) {
    }

    public static void n(View view, Runnable action, long delayMillis) {
    }
}
