// Compile-only shell standing in for the Play services Clearcut logger (obfuscated).
package n2;

import android.content.Context;

import com.google.android.gms.internal.clearcut.I0_2;
import com.google.android.gms.internal.clearcut.a0_2;

public class b_2 {
    public static Object l;

    public b_2(Context context, String logSource, a0_2 logger, I0_2 context2) {
    }
}
