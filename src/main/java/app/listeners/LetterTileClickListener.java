/*
 * Click handler for one answer slot in GameActivity: when the slot shows a letter, it finds the
 * selection record for that slot, makes the matching grid tile visible again, blanks the slot,
 * plays a drip sound and removes the record. For right-to-left layouts, the slot index is mirrored
 * once at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.velbenia.telugucalendarpanchangam2019.R;
import com.velbenia.telugucalendarpanchangam2019.podupukathalu.GameActivity;

import java.util.HashMap;

/**
 * Clears a filled answer slot and shows its letter tile again.
 */
public final class LetterTileClickListener implements View.OnClickListener {

    public final int tilePosition;
    public final GameActivity activity;

    public LetterTileClickListener(GameActivity obj, int tilePosition) {
        this.activity = obj;
        String languageDir = obj.getResources().getString(R.string.default_layout_direction);
        if (languageDir.equals("rtl")) {
            // Mirror the slot index for right-to-left layouts
            this.tilePosition = Math.abs(tilePosition - (obj.space_tview.length - 1));
        } else {
            this.tilePosition = tilePosition;
        }
    }

    @Override
    public final void onClick(View view) {
        GameActivity obj = activity;
        TextView textView = obj.space_tview[tilePosition];
        if (!textView.getText().equals("")) {
            for (int j = 0; j < obj.selected_Items.size(); j++) {
                HashMap<String, String> map = (HashMap<String, String>) obj.selected_Items.get(j);
                // space_position is stored as a string, so the index goes through String.valueOf;
                // only the first matching record is removed before returning.
                if (map.get("space_position").
                        equals(String.valueOf(tilePosition))) {
                    int letterPosition = Integer.parseInt(map.get("letter_position"));
                    obj.gridView.getChildAt(letterPosition).setVisibility(View.VISIBLE);
                    textView.setText("");
                    obj.audioHelper.playSound(R.raw.drip);
                    obj.selected_Items.remove(j);
                    return;
                }
            }
        }
    }
}
