// Compile-only shell standing in for the RecyclerView internals (obfuscated).
package o0;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class c_2 implements Animator.AnimatorListener {
    public c_2(h animator, U_2 holder, ViewPropertyAnimator animation, View view) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Empty here; RecyclerView's item animator reports the holder's animation finished.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
