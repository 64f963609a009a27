// Stand-in for the Google Mobile Ads runtime settings (compile-only: Slokas reads them only when
// e8.c is on, and it is off).
package client;

import com.google.android.gms.internal.ads.e8;

public class AdsRuntime {
    public static AdsRuntime instance;

    public Settings settings;

    public static class Settings {
        public Object getFlag(e8 flag) {
            return null;
        }
    }
}
