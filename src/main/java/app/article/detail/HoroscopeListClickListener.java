/*
 * Click handler for a choice in a list-screen dialog. It closes the dialog, then opens the detail
 * screen for the stored horoscope index, passing "1" for kind 0 and "2" for any other kind.
 */
package app.article.detail;

import android.app.Dialog;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeListActivity;

public final class HoroscopeListClickListener implements View.OnClickListener {
    public final int kind;
    public final HoroscopeListActivity activity;
    public final Dialog dialog;
    public final int index;

    public HoroscopeListClickListener(HoroscopeListActivity activity, Dialog dialog, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        HoroscopeListActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // The index goes to openDetail unchanged, with no range check here. The string tag is the
        // only difference between the two branches.
        int horoscopeIndex = this.index;
        switch(this.kind) {
            case 0:
                dialog.dismiss();
                HoroscopeListActivity.openDetail(activity,horoscopeIndex, "1");
                break;
            default:
                dialog.dismiss();
                HoroscopeListActivity.openDetail(activity,horoscopeIndex, "2");
                break;
        }
    }


}
