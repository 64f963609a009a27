/*
 * Holds a parent response handler and a kind code, and on a tap sends the user to one of two link
 * openers, using that handler's activity as the context.
 */
package app.article.detail;

import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;

/**
 * Tap handler for the second tab's promo image. Kind 0 opens the link; any other kind opens
 * CalendarUtils.mainAdUrl.
 */
public final class HoroscopeDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final HoroscopeResponseHandler owner;

    public HoroscopeDetailClickListener(HoroscopeResponseHandler owner, int kind) {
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
                // The URL is read at tap time, so a later change to CalendarUtils.mainAdUrl is
                // seen by listeners already attached.
                String target = CalendarUtils.mainAdUrl;
                CalendarUtils.openInCustomTabOrWebview(owner.activity, target);
                break;
            }
        }
    }


}
