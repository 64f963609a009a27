// Stand-in for the Google Mobile Ads native ad loader: a load finds no ad and tells the ad
// listener, if any, on the main thread.
package client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class AdLoaderDelegate {
    public AdListenerAdapter adListener;

    public AdLoaderDelegate(FallbackAdOptions options) {
    }

    public void loadAd(RequestConfiguration request) throws RemoteException {
        final AdListenerAdapter listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.listener.b(new N1.j_2(3, "No ad to show.")));
        }
    }
}
