// Stand-in for the Google Mobile Ads initializer singleton: there is no SDK to start.
package client;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class MobileAdsInitializer {
    private static final MobileAdsInitializer instance = new MobileAdsInitializer();

    public static MobileAdsInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, MobileAds.InitListener listener) {
    }
}
