// Compile-only shell standing in for the Play services API settings (obfuscated).
package q2;

import android.os.Looper;

public class g_2 {
    public g_2(W3.e mapper, Looper looper) {
    }
}
