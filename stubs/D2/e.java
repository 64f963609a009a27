// Compile-only shell standing in for Play services internals (App Set ID store, obfuscated).
package D2;

import android.content.Context;
import android.content.SharedPreferences;

public class e {
    public Object q;
    public Object r;

    public static SharedPreferences s(Context context) {
        return null;
    }
}
