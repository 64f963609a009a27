// Compile-only shell standing in for the RecyclerView internals (obfuscated).
package o0;

import android.animation.ValueAnimator;

public class k_2 {
    public int A;
    public ValueAnimator z;
}
