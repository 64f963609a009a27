/*
 * Closes a dialog and asks MainActivity.openHoroscopeDetail to open the entry at the stored
 * position, passing "1" or "2" as chosen by the which value fixed at construction.
 */
package app.article.detail;

import android.app.Dialog;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.MainActivity;

public final class DialogButtonListener implements View.OnClickListener {
    public final int position;
    public final MainActivity activity;
    public final int which;
    public final Dialog dialog;

    public DialogButtonListener(MainActivity mainActivity, Dialog dialog, int position, int which) {
        this.which = which;
        this.activity = mainActivity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects "1"; every other which value falls to the "2" branch. Both branches
        // dismiss the dialog before opening the detail.
        switch (this.which) {
            case 0:
                this.dialog.dismiss();
                MainActivity.openHoroscopeDetail(this.activity, this.position, "1");
                return;
            default:
                this.dialog.dismiss();
                MainActivity.openHoroscopeDetail(this.activity, this.position, "2");
                return;
        }
    }
}
