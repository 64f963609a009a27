// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

import android.os.Bundle;

public class F0_2 {
    public void l(long time, Bundle params, String origin, String name) {
    }
}
