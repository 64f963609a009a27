package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version code and name (its application label), read from the PackageManager.
 */
public final class VersionInfo {

    public int versionCode;
    public String appName;

    public static VersionInfo from(Context context) {
        VersionInfo info = new VersionInfo();
        PackageManager pm = context.getPackageManager();
        try {
            info.versionCode = pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
        info.appName = context.getApplicationInfo().loadLabel(pm).toString();
        return info;
    }
}
