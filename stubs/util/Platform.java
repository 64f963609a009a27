// Stand-in for the SDK's platform version checks (obfuscated name util.Platform).
package util;

import android.os.Build;

public final class Platform {

    private Platform() {
    }

    /** Whether PackageManager can tell instant apps by package name (API 26 and later). */
    public static boolean supportsInstantAppLookup() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
