/*
 * Holds the AlertDialog it was made for and, when that dialog reports being shown, reads one
 * colour resource and applies it to its positive, neutral and negative buttons.
 */
package apprater;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.velbenia.telugucalendarpanchangam2019.R;

/**
 * Colours the rate prompt's three buttons in the app's colour once the dialog shows.
 */
public final class RateDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public RateDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Done in onShow because an AlertDialog's buttons exist only once it is shown.
        int color = ContextCompat.getColor(dialog.getContext(), R.color.colorDarkVibrant);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }
}
