package app.article.detail;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeListActivity;
import com.velbenia.telugucalendarpanchangam2019.MainActivity;
import com.velbenia.telugucalendarpanchangam2019.R;
import com.velbenia.telugucalendarpanchangam2019.podupukathalu.GameActivity;

import java.util.HashMap;

import progress.CompletedQuestionIds;

/**
 * Grid taps. Kind 1 (horoscope list) and kind 2 (main screen): a dialog asks moon sign or sun
 * sign for the tapped sign, and its buttons open the detail. Kind 5 (riddle game): the tapped
 * letter fills the first empty answer slot and leaves the grid; once every slot is filled the
 * answer is checked.
 */
public final class HoroscopeItemClickListener implements AdapterView.OnItemClickListener {

    public final Object target;
    public final int kind;

    public HoroscopeItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1: {
                HoroscopeListActivity list = (HoroscopeListActivity) target;
                Dialog dialog = new Dialog(list, android.R.style.Theme_Material_Light_Dialog);
                Button moon = new Button(list);
                Button sun = new Button(list);
                moon.setOnClickListener(new HoroscopeListClickListener(list, dialog, position, 0));
                sun.setOnClickListener(new HoroscopeListClickListener(list, dialog, position, 1));
                showSignChoice(dialog, position, moon, sun);
                return;
            }
            case 2: {
                MainActivity main = (MainActivity) target;
                Dialog dialog = new Dialog(main, android.R.style.Theme_Material_Light_Dialog);
                Button moon = new Button(main);
                Button sun = new Button(main);
                moon.setOnClickListener(new DialogButtonListener(main, dialog, position, 0));
                sun.setOnClickListener(new DialogButtonListener(main, dialog, position, 1));
                showSignChoice(dialog, position, moon, sun);
                return;
            }
            default: {
                GameActivity game = (GameActivity) target;
                TextView[] slots = game.space_tview;
                int slot = 0;
                while (slot < slots.length && slots[slot].getText().length() > 0) {
                    slot++;
                }
                // Every slot is already filled.
                if (slot == slots.length) {
                    return;
                }
                slots[slot].setText(game.gridItems.get(position).get("letter"));
                view.setVisibility(View.INVISIBLE);
                // LetterTileClickListener reads this entry to give the letter back.
                HashMap<String, String> placed = new HashMap<>();
                placed.put("space_position", String.valueOf(slot));
                placed.put("letter_position", String.valueOf(position));
                game.selected_item = placed;
                game.selected_Items.add(placed);
                game.audioHelper.playSound(R.raw.drip);

                StringBuilder given = new StringBuilder();
                for (TextView s : slots) {
                    if (s.getText().length() == 0) {
                        return;
                    }
                    given.append(s.getText());
                }
                // Space slots hold " ", so the slots read as the whole answer when it is right.
                if (given.toString().equals(game.answer)) {
                    CompletedQuestionIds.add(game, game.pkId);
                    game.showAnswerDialog();
                } else {
                    Toast.makeText(game, "తప్పు సమాధానం, మళ్ళీ ప్రయత్నించండి", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    // The choice dialog: the sign's name as title, then the moon sign and sun sign buttons.
    private static void showSignChoice(Dialog dialog, int position, Button moon, Button sun) {
        dialog.setTitle(HoroscopeGridAdapter.signNames[position]);
        moon.setText("చంద్ర రాశి");
        sun.setText("సూర్య రాశి");
        LinearLayout layout = new LinearLayout(dialog.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(moon);
        layout.addView(sun);
        dialog.setContentView(layout);
        dialog.show();
    }
}
