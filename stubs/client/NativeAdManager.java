// Stand-in for the Google Mobile Ads native ad loader manager: keeps the ad listener and gives a
// loader that reports to it.
package client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.q9;

public class NativeAdManager {
    public AdListenerAdapter adListener;

    /** No native ad is ever loaded, so the native ad listener is not kept. */
    public void setNativeAdListener(q9 listener) throws RemoteException {
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderDelegate getAdLoader() throws RemoteException {
        AdLoaderDelegate loader = new AdLoaderDelegate(new FallbackAdOptions());
        loader.adListener = adListener;
        return loader;
    }
}
