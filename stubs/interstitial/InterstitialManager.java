// Stand-in for the game's interstitial holder (Google Mobile Ads): the loaded ad and the context
// that loads it.
package interstitial;

import android.content.Context;

public class InterstitialManager {
    public static Z1.a_2 interstitialAd;
    public Context context;

    public InterstitialManager() {
    }
}
