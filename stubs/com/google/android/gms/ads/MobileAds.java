// Stand-in for Google Mobile Ads' MobileAds: there is no SDK to start, so initialize() tells the
// listener at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Told when initialization is complete. */
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized();
    }
}
