package listeners;

import android.content.Intent;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.R;
import com.velbenia.telugucalendarpanchangam2019.podupukathalu.GameActivity;

/**
 * The riddle game's buttons. Kinds 0 and 1: the exit dialog (leave, stay). Kinds 2 to 4: the
 * screen's one_btn, two_btn and three_btn (show the answer, next riddle, share the riddle).
 * Kinds 5 and 6: the answer dialog (next riddle, close).
 */
public final class GameClickListener implements View.OnClickListener {

    public final GameActivity activity;
    public final int kind;

    public GameClickListener(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GameActivity game = activity;
        switch (kind) {
            case 0:
                game.myalertdialog.dismiss();
                GameActivity.exitActivity(game);
                return;
            case 1:
                game.myalertdialog.dismiss();
                return;
            case 2:
                game.showAnswerDialog();
                return;
            case 3:
                nextRiddle(game);
                return;
            case 4:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, game.questionText + "\n\n" + game.getString(R.string.messages_share)
                        + "\n\n" + game.getString(R.string.messages_share_footer));
                game.startActivity(Intent.createChooser(share, game.getString(R.string.app_message)));
                return;
            case 5:
                game.mydialog.dismiss();
                nextRiddle(game);
                return;
            default:
                game.mydialog.dismiss();
                return;
        }
    }

    // The screen starts again with the same intent; onCreate picks a new uncompleted riddle.
    private static void nextRiddle(GameActivity game) {
        Intent intent = game.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        game.finish();
        game.startActivity(intent);
    }
}
