// Compile-only shell standing in for the Firebase app (obfuscated).
package t3;

import android.content.Context;

public class f_2 {
    public Context a;
    public i_2 c;

    public static f_2 c() {
        return null;
    }

    public void a() {
    }
}
