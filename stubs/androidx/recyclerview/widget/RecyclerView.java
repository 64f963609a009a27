// Compile-only shell standing in for the RecyclerView (androidx.recyclerview.widget).
package androidx.recyclerview.widget;

public class RecyclerView {
    public o0.C_2 W;
    public boolean x0;
}
