// Stand-in for the Google Mobile Ads interstitial ad (obfuscated name Z1.a_2): a load succeeds with
// a placeholder ad unless a test sets failLoads; showing it closes it at once.
package Z1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import N1.e;
import N1.j_2;
import N1.r_2;

public class a_2 {
    /** Set by a test to make every following load fail. */
    public static boolean failLoads;

    public final String adUnitId;
    public r_2 fullScreenCallback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial; the callback hears the result on the main thread. */
    public static void a(Context context, String adUnitId, e request, b_2 callback) {
        final boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.b(new j_2(3, "No ad to show."));
            } else {
                callback.c(new a_2(adUnitId));
            }
        });
    }

    public void b(r_2 callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad, which is dismissed at once. */
    public void c(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.d();
        }
    }
}
