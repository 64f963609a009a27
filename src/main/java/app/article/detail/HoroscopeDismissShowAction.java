/*
 * Completion callback that dismisses a progress dialog and makes the activity's content layout
 * visible. Both switch branches run the same two steps, so the kind passed to the constructor has
 * no effect on the outcome. Unlike HoroscopeDismissAction with kind 0, no load follows.
 */
package app.article.detail;

import android.app.ProgressDialog;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;

import callback.CompletionCallback;

public final class HoroscopeDismissShowAction implements CompletionCallback {
    public final int kind;
    public final HoroscopeDetailActivity activity;
    public final ProgressDialog dialog;

    public HoroscopeDismissShowAction(HoroscopeDetailActivity activity, ProgressDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

   @Override
   public final void onComplete() {
        HoroscopeDetailActivity activity = this.activity;
        switch(this.kind) {
            case 0:
                this.dialog.dismiss();
                activity.contentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                this.dialog.dismiss();
                activity.contentLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
