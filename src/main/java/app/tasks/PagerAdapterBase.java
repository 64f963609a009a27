package app.tasks;

import android.view.View;

/**
 * The adapter a ViewPager takes: how many pages there are and the view that shows each one.
 */
public abstract class PagerAdapterBase {

    public abstract int getCount();

    public abstract View getPageView(int position);

    public abstract boolean isViewFromObject(View view, Object object);
}
