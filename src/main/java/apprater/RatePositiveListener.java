package apprater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.velbenia.telugucalendarpanchangam2019.R;

/**
 * The rate prompt's rate button (kind 0, the only one made): the prompt is not shown again and
 * the app's store page opens.
 */
public final class RatePositiveListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final int kind;
    public final SharedPreferences.Editor editor;

    public RatePositiveListener(Context context, int kind, SharedPreferences.Editor editor) {
        this.context = context;
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        editor.putBoolean("dontshowagain", true);
        editor.commit();
        Uri storePage = Uri.parse(context.getString(R.string.market_app_uri) + context.getPackageName());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
        } catch (ActivityNotFoundException ignored) {
            // No store app is installed.
        }
    }
}
