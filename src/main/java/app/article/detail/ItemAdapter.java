/*
 * Backs list and grid views with rows built from a list of string maps, choosing the row layout
 * and the fields shown by the variant given to the constructor. The caller must set items and
 * inflater before rows are requested, since getCount reads items and getView inflates with
 * inflater. getItem and getItemId return no data, so each row carries its identity as a tag on one
 * of its views: ArticleID or QuizURL. An image row with an empty URL shows a fixed placeholder,
 * and otherwise the URL goes to ImageLoader with the same placeholder for loading and for errors.
 */
package app.article.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbenia.telugucalendarpanchangam2019.R;

import java.util.ArrayList;
import java.util.HashMap;

import hpack.ImageLoader;
import hpack.ImageRequestBuilder;

public final class ItemAdapter extends BaseAdapter {
    // 0: article list, 1: quiz sub-categories, other: news slider
    public final int variant;
    /**
     * Each element must be a HashMap whose URL values are Strings. If the ThumbnailURL or ImageURL
     * key is missing, get yields null and the equals call throws NullPointerException.
     */
    public ArrayList items;
    public LayoutInflater inflater;

    public ItemAdapter(int i) {
        this.variant = i;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // Every variant returns the size of items, so the row count is the number of maps.
        ArrayList arrayList = this.items;
        switch (this.variant) {
            case 0:
                return arrayList.size();
            case 1:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Returns null for every position, so adapter lookups give no row data. The tags set in
        // getView carry the row's key instead.
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ArrayList arrayList = this.items;
        switch (this.variant) {
            case 0: {
                HashMap hashMap = (HashMap) arrayList.get(i);
                // A recycled row is reused as is. Every view in it is reset below, including the
                // image, so no earlier row's thumbnail stays.
                if (view == null) {
                    // Inflated without a parent, so layout parameters on the XML root are not
                    // applied.
                    view = this.inflater.inflate(R.layout.items, (ViewGroup) null);
                }
                TextView textView = (TextView) view.findViewById(R.id.textItems);
                ImageView imageView = (ImageView) view.findViewById(R.id.infoThumbnail);
                textView.setText((CharSequence) hashMap.get("Title"));
                // The ArticleID tag sits on the title view, so that view identifies the article.
                textView.setTag(hashMap.get("ArticleID"));
                if (((String) hashMap.get("ThumbnailURL")).equals("")) {
                    imageView.setImageResource(R.drawable.apptrans90x90);
                } else {
                    ImageRequestBuilder load = ImageLoader.getInstance().load((String) hashMap.get("ThumbnailURL"));
                    // One placeholder covers both the pending load and a failed one.
                    load.placeholderRes = R.drawable.apptrans90x90;
                    load.errorRes = R.drawable.apptrans90x90;
                    load.into(imageView);
                }
                return view;
            }
            case 1: {
                HashMap hashMap = (HashMap) arrayList.get(i);
                if (view == null) {
                    view = this.inflater.inflate(R.layout.quizsubcatgoryitems, (ViewGroup) null);
                }
                ImageView imageView = (ImageView) view.findViewById(R.id.quizSubCatgoryImageIcon);
                // The QuizURL tag sits on the icon, the only view this row sets.
                imageView.setTag(hashMap.get("QuizURL"));
                if (((String) hashMap.get("ImageURL")).equals("")) {
                    imageView.setImageResource(R.drawable.apptrans90x90);
                } else {
                    ImageRequestBuilder load = ImageLoader.getInstance().load((String) hashMap.get("ImageURL"));
                    load.placeholderRes = R.drawable.apptrans90x90;
                    load.errorRes = R.drawable.apptrans90x90;
                    load.into(imageView);
                }
                return view;
            }
            default: {
                HashMap hashMap = (HashMap) arrayList.get(i);
                if (view == null) {
                    view = this.inflater.inflate(R.layout.slidenews_item, (ViewGroup) null);
                }
                ImageView imageView = (ImageView) view.findViewById(R.id.sliderImage);
                // The slider row shows no title text, so the ArticleID tag goes on its image
                // instead.
                imageView.setTag(hashMap.get("ArticleID"));
                if (((String) hashMap.get("ThumbnailURL")).equals("")) {
                    imageView.setImageResource(R.drawable.apptrans90x90);
                } else {
                    ImageRequestBuilder load = ImageLoader.getInstance().load((String) hashMap.get("ThumbnailURL"));
                    load.placeholderRes = R.drawable.apptrans90x90;
                    load.errorRes = R.drawable.apptrans90x90;
                    load.into(imageView);
                }
                return view;
            }
        }
    }
}
