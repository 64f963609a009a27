// Stand-in for androidx ViewPager: shows the current page view the adapter returns (the pages are
// its children in the layout), moves pages on setCurrentItem or a horizontal swipe, tells listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.tasks.PagerAdapterBase;
import app.tasks.TabChangeListener;

/**
 * Shows one page at a time by making the adapter's current page view visible and hiding the rest,
 * with no scrolling between them, unlike ViewPager, which lays pages side by side and scrolls to
 * the chosen one; a mostly horizontal swipe longer than a quarter of the width, or a fast one,
 * moves one page and tells the listeners.
 */
public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public List<TabChangeListener> mOnPageChangeListeners;
    public PagerAdapterBase adapter;
    public int currentItem;
    public int offscreenPageLimit = 1;
    public int scrollState = SCROLL_STATE_IDLE;

    private final int touchSlop;
    private final int minFlingVelocity;
    private float downX;
    private float downY;
    private VelocityTracker velocityTracker;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(PagerAdapterBase adapter) {
        this.adapter = adapter;
        if (currentItem >= adapter.getCount()) {
            currentItem = 0;
        }
        p();
    }

    /**
     * The limit is stored but never used here, and any value is kept, while ViewPager raises a
     * limit below one to one.
     */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter != null) {
            item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        }
        boolean changed = item != currentItem;
        currentItem = item;
        p();
        if (changed && adapter != null && mOnPageChangeListeners != null) {
            for (TabChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) {
                listener.onTabChanged(item);
            }
        }
    }

    public void addOnPageChangeListener(TabChangeListener listener) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(listener);
    }

    /**
     * This only records the state, while ViewPager also reports each scroll-state change to its
     * page-change listeners.
     */
    public void setScrollState(int state) {
        scrollState = state;
    }

    /** Puts the adapter's pages in place: the current one visible, the others gone. */
    public void p() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View page = adapter.getPageView(i);
            if (page == null) {
                continue;
            }
            if (page.getParent() == null) {
                addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            page.setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackMove(event);
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                if (dx > touchSlop && dx > dy) {
                    scrollState = SCROLL_STATE_DRAGGING;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackMove(event);
                return true;
            case MotionEvent.ACTION_UP: {
                trackMove(event);
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                endGesture();
                boolean farEnough = Math.abs(dx) > getWidth() / 4f;
                boolean fastEnough = Math.abs(velocity) > minFlingVelocity && Math.abs(dx) > touchSlop;
                if (Math.abs(dx) > Math.abs(dy) && (farEnough || fastEnough)) {
                    int target = dx < 0 ? currentItem + 1 : currentItem - 1;
                    if (adapter != null && target >= 0 && target < adapter.getCount()) {
                        setCurrentItem(target);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    private void trackMove(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void endGesture() {
        scrollState = SCROLL_STATE_IDLE;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
