// Compile-only shell standing in for the Firebase Performance internals (obfuscated).
package k4;

import android.content.Context;

public class n_2 {
    public n_2(Context context) {
    }
}
