package app.tasks;

/**
 * Told by a ViewPager when another page becomes the current one.
 */
public interface TabChangeListener {

    void onTabChanged(int position);
}
