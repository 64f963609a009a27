/*
 * Completion callback that closes a progress dialog and then reveals the activity's content
 * layout. Kind 0 also starts the daily horoscope load afterward, and any other kind stops there.
 */
package app.article.detail;

import android.app.ProgressDialog;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;

import callback.CompletionCallback;

public final class HoroscopeDismissAction implements CompletionCallback {
    public final int kind;
    public final HoroscopeDetailActivity activity;
    public final ProgressDialog dialog;

    public HoroscopeDismissAction(HoroscopeDetailActivity activity, ProgressDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete() {
        HoroscopeDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                activity.contentLayout.setVisibility(View.VISIBLE);
                // loadDaily runs only after the content is visible, so with kind 0 the daily fetch
                // begins once whatever this callback waited on has completed.
                activity.loadDaily();
                return;
            default:
                this.dialog.dismiss();
                activity.contentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
