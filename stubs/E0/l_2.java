// Compile-only shell standing in for the WorkManager internals (obfuscated).
package E0;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public class l_2 {
    public WorkDatabase h;

    public static l_2 v(Context context) {
        return null;
    }
}
