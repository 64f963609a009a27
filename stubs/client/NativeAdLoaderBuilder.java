// Stand-in for the Google Mobile Ads native ad loader builder: builds a NativeAdManager.
package client;

import android.content.Context;

import com.google.android.gms.internal.ads.Ha;

public class NativeAdLoaderBuilder {
    public NativeAdLoaderBuilder(AdsService service, Context context, String adUnitId, Ha options) {
    }

    public NativeAdManager build(Context context, boolean flag) {
        return new NativeAdManager();
    }
}
