/*
 * Shows one button per entry of items, reusing recycled views. Each button gets the entry's
 * "SlokaTitle" as its text and "SlokaID" as its tag. Each click goes to a ContentClickListener
 * built with this adapter, the code 4 and the button.
 */
package app.article.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.velbenia.telugucalendarpanchangam2019.BhagavadGitaList;
import com.velbenia.telugucalendarpanchangam2019.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class GitaSlokaAdapter extends BaseAdapter {

    public final ContentFetchTask host;
    /**
     * Raw list, so every element must be a HashMap<String, String>, or the cast in getView throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final LayoutInflater inflater;

    public GitaSlokaAdapter(ContentFetchTask host, BhagavadGitaList activity, ArrayList items) {
        this.host = host;
        this.items = items;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Always null, and getItemId always 0: the entry data is read only through getView.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        @SuppressWarnings("unchecked")
        HashMap<String, String> item = (HashMap<String, String>) this.items.get(position);

        // A view is inflated only when none is recycled. Text, tag and listener are reset on every
        // call, so reused views show the current entry.
        if (view == null) {
            view = this.inflater.inflate(R.layout.grid_single_view, null);
        }

        Button button = (Button) view.findViewById(R.id.post_view);
        button.setText(item.get("SlokaTitle"));
        button.setTag(item.get("SlokaID"));

        button.setOnClickListener(new ContentClickListener(this, 4, button));

        return view;
    }
}
