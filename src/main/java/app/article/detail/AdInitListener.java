package app.article.detail;

import com.google.android.gms.ads.MobileAds;

/** The app's listener for the ads initialization; the app has nothing to do then. */
public final class AdInitListener implements MobileAds.InitListener {
    @Override
    public void onInitialized() {
    }
}
