package app.article.detail;

import android.app.Dialog;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.MainActivity;

public final class DialogButtonListener implements View.OnClickListener {
    public final int articleType;
    public final MainActivity activity;
    public final int which;
    public final Dialog dialog;

    public DialogButtonListener(MainActivity mainActivity, Dialog dialog, int i, int i2) {
        this.which = i2;
        this.activity = mainActivity;
        this.dialog = dialog;
        this.articleType = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        Dialog dialog = this.dialog;
        int i2 = this.articleType;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                dialog.dismiss();
                MainActivity.openHoroscopeDetail(mainActivity, i2, "1");
                return;
            default:
                dialog.dismiss();
                MainActivity.openHoroscopeDetail(mainActivity, i2, "2");
                return;
        }
    }
}
