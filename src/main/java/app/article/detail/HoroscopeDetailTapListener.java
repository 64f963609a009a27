/*
 * Tap handler that the monthly branch of HoroscopeResponseHandler sets on imageView3. Kind 0 goes
 * through HoroscopeDetailActivity.openLink, and every other kind opens CalendarUtils.mainAdUrl in
 * a custom tab or webview.
 */
package app.article.detail;

import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;

public final class HoroscopeDetailTapListener implements View.OnClickListener {
    public final int kind;
    public final HoroscopeResponseHandler owner;

    public HoroscopeDetailTapListener(HoroscopeResponseHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HoroscopeResponseHandler owner = this.owner;
        switch(this.kind) {
            case 0:
                HoroscopeDetailActivity.openLink(owner.activity);
                break;
            default: {
                // Read on each tap rather than captured at construction.
                String target = CalendarUtils.mainAdUrl;
                CalendarUtils.openInCustomTabOrWebview(owner.activity, target);
                break;
            }
        }
    }


}
