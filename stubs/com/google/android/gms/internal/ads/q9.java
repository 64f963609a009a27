// Stand-in for the Google Mobile Ads native ad listener (obfuscated name q9) wrapping the app's
// NativeAdCallback; never called, as no native ad is loaded.
package com.google.android.gms.internal.ads;

import nativead.NativeAdCallback;

public class q9 {
    public q9(NativeAdCallback callback, int kind) {
    }
}
