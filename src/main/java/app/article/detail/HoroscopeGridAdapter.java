package app.article.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenia.telugucalendarpanchangam2019.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid cells of two kinds. With a kind it shows the twelve signs, image over name: kind 0 on the
 * horoscope list screen (large images), kind 1 in the main screen's panel (small images). With a
 * letter list it shows the riddle game's letter tiles, one per map (key "letter").
 */
public final class HoroscopeGridAdapter extends BaseAdapter {

    // Index i is sign i + 1 (Aries to Pisces), as in HoroscopeDetailActivity's header.
    public static final int[] signImages = {R.drawable.ari, R.drawable.tau, R.drawable.gem, R.drawable.can,
            R.drawable.leo, R.drawable.vir, R.drawable.lib, R.drawable.sco, R.drawable.sag, R.drawable.cap,
            R.drawable.aqu, R.drawable.pis};
    public static final int[] signNames = {R.string.horoName1, R.string.horoName2, R.string.horoName3,
            R.string.horoName4, R.string.horoName5, R.string.horoName6, R.string.horoName7, R.string.horoName8,
            R.string.horoName9, R.string.horoName10, R.string.horoName11, R.string.horoName12};

    public final Context context;
    public final int kind;
    public final ArrayList<HashMap<String, String>> letters;

    public HoroscopeGridAdapter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.letters = null;
    }

    public HoroscopeGridAdapter(Context context, ArrayList<HashMap<String, String>> letters) {
        this.context = context;
        this.kind = 2;
        this.letters = letters;
    }

    @Override
    public final int getCount() {
        return letters != null ? letters.size() : signImages.length;
    }

    @Override
    public final Object getItem(int position) {
        return letters != null ? letters.get(position) : context.getString(signNames[position]);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (letters != null) {
            // A tile's visibility is left as it is: a placed letter stays hidden until it is given
            // back.
            TextView tile = (TextView) convertView;
            if (tile == null) {
                tile = new TextView(context);
                tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                tile.setGravity(Gravity.CENTER);
                tile.setTextColor(Color.YELLOW);
                tile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tile.setTypeface(Typeface.DEFAULT_BOLD);
                // The same tile background as GameActivity's answer slots.
                tile.setBackgroundResource(R.drawable.pk_answer_slot);
            }
            tile.setText(letters.get(position).get("letter"));
            return tile;
        }

        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            float density = context.getResources().getDisplayMetrics().density;
            int imageSize = (int) ((kind == 0 ? 96 : 64) * density);
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            ImageView image = new ImageView(context);
            image.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            cell.addView(image);
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cell.addView(name);
        }
        ((ImageView) cell.getChildAt(0)).setImageResource(signImages[position]);
        ((TextView) cell.getChildAt(1)).setText(signNames[position]);
        return cell;
    }
}
