// Compile-only shell standing in for the Google Mobile Ads internals (obfuscated).
package X1;

import android.content.Context;
import android.net.Uri;

public class I_2 {
    public static void q(Context context, Uri uri) {
    }
}
