// Compile-only shell standing in for the Firebase Performance internals (obfuscated).
package r1;

import android.content.Context;

public class b_2 {
    public static boolean k(Context context) {
        return false;
    }
}
