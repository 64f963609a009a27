package apprater;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The rate prompt's other buttons. Kind 0, later: ask again after AppRaterConfig's days or
 * launches, counted from now. Kind 1, no: never ask again.
 */
public final class RateDismissListener implements DialogInterface.OnClickListener {

    public final SharedPreferences.Editor editor;
    public final int kind;

    public RateDismissListener(SharedPreferences.Editor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                editor.putBoolean("remindmelater", true);
                editor.putLong("launch_count", 0L);
                editor.putLong("date_firstlaunch", System.currentTimeMillis());
                break;
            default:
                editor.putBoolean("dontshowagain", true);
                break;
        }
        editor.commit();
    }
}
