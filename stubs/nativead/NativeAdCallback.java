// Stand-in for the native ad callback (Google Mobile Ads) that would fill the template view; no
// native ad is ever loaded, so it is never called.
package nativead;

import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;

public class NativeAdCallback {
    public NativeAdCallback(TemplateView templateView, LinearLayout parentLayout, int kind, boolean flag) {
    }
}
