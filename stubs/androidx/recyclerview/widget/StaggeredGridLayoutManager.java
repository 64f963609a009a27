// Compile-only shell standing in for the RecyclerView staggered grid layout manager.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public void y0() {
    }
}
