// Compile-only shell standing in for the Firebase Performance internals (obfuscated).
package h4;

import android.content.Context;

public class b_2 {
    public void v(Context context) {
    }
}
