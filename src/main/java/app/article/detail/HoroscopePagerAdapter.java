/*
 * Pager adapter that serves one of two screens' page sets from views already in the host's layout,
 * chosen by the kind code. Kind 0 gives three pages found on a HoroscopeDetailActivity, and any
 * other kind gives four pages found on a MainActivity. Pages are looked up with findViewById
 * rather than inflated, so the host's layout must contain every id listed.
 */
package app.article.detail;

import android.database.DataSetObservable;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;
import com.velbenia.telugucalendarpanchangam2019.MainActivity;
import com.velbenia.telugucalendarpanchangam2019.R;

import app.tasks.PagerAdapterBase;
import g.g_2;

public final class HoroscopePagerAdapter extends PagerAdapterBase {
    public final int kind;
    /**
     * target is cast to HoroscopeDetailActivity for kind 0 and to MainActivity otherwise. Passing
     * the other activity type throws ClassCastException on the first getPageView call.
     */
    public final g_2 target;

    public HoroscopePagerAdapter(g_2 target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        new DataSetObservable();
    }

    @Override
    public final int getCount() {
        switch(this.kind) {

            case 0:
                // Must match the positions getPageView maps for kind 0, which are 0 to 2.
                return 3;


            default: {
                return 4;
            }
        }
    }

    @Override
    public final View getPageView( int position) {
        Object target = this.target;
        switch(this.kind) {
            case 0:

                switch (position) {
                    case 0:
                        return ((HoroscopeDetailActivity) target).findViewById(R.id.page_daily);// daily

                    case 1:
                        return ((HoroscopeDetailActivity) target).findViewById(R.id.page_weekly);// weekly

                    case 2:
                        return ((HoroscopeDetailActivity) target).findViewById(R.id.page_monthly);//monthly

                    default:
                        return ((HoroscopeDetailActivity) target).findViewById(0);
                }

            default:
                switch (position) {
                    case 0:
                        return ((MainActivity) target).findViewById(R.id.page_today);

                    case 1:
                        return ((MainActivity) target).findViewById(R.id.page_panchang);
                    case 2:
                        return ((MainActivity) target).findViewById(R.id.page_kalam);
                    case 3:
                        return ((MainActivity) target).findViewById(R.id.page_muhurtham);
                    default:
                        return ((MainActivity) target).findViewById(0);
                }

        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch(this.kind) {
            case 0:
                // Both kinds compare by reference, so a view matches only the exact object it was
                // paired with.
                return view == object;

            default:
                return view == object;
        }
    }


}
