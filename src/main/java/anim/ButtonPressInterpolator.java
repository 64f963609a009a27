package anim;

import android.view.animation.Interpolator;

/**
 * Press curve for button animations: moves quickly towards the end value, overshoots a little and
 * settles, giving the given number of small bounces.
 */
public class ButtonPressInterpolator implements Interpolator {
    public final int bounces;

    public ButtonPressInterpolator(int bounces) {
        this.bounces = bounces;
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        // A damped cosine: 0 at the start, about 1.1 at the first overshoot, 1 at the end.
        return (float) (1.0 - Math.exp(-5.0 * input) * Math.cos(2.0 * Math.PI * (bounces + 0.25) * input));
    }
}
