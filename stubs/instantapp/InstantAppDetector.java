// Compile-only shell standing in for the Play services instant-app check.
package instantapp;

import android.content.Context;

public class InstantAppDetector {
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
