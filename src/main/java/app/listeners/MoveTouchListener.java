/*
 * Touch listener that, by returning true to consume, swallows only ACTION_MOVE in mode 0 and every
 * event in any other mode, so in mode 0 the other actions still reach the view's normal handling.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes move events in mode 0 and every touch event otherwise.
 */
public final class MoveTouchListener implements View.OnTouchListener {

    public final int mode;

    public MoveTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {

            case 0:
                return motionEvent.getAction() == MotionEvent.ACTION_MOVE;

            default:
                return true;
        }
    }
}
