/*
 * Posts one task wrapper onto the main thread after a delay. Each instance builds its TaskRunnable
 * once, and every instance shares one static handler on the main looper, created lazily under a
 * class lock. schedule always cancels first, so at most one post per instance is pending.
 * lastScheduledTime holds the wall time of the last successful request and is zeroed by cancel.
 */
package analytics;

import android.os.Handler;
import task.TaskRunnable;
import ui.UiHandler;

public abstract class DelayedTask {
    public static volatile UiHandler handler;
    public final TaskRunnable task;
    public final ServiceLocator components;
    /**
     * Zero means nothing is pending; otherwise it is the System.currentTimeMillis() value taken
     * when the post was made.
     */
    public volatile long lastScheduledTime;

    public DelayedTask(ServiceLocator components) {
        common.Checks.requireNonNull(components);
        this.components = components;
        this.task = new TaskRunnable(this, components, 8, false);
    }

    public abstract void run();

    public final void cancel(){
        this.lastScheduledTime = 0L;
        this.getHandler().removeCallbacks(this.task);
    }
    /**
     * A negative delay only cancels. Any delay of zero or more stamps the time before posting. A
     * rejected post, for example when the looper has quit, is only logged.
     */
    public final void schedule(long l) {
        this.cancel();
        if (l >= 0L) {
            this.components.getClock().getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            if (!this.getHandler().postDelayed(this.task, l)) {
                this.components.getLogger().error.log("Failed to schedule delayed post. time", l);
            }
        }
    }
    /**
     * Double-checked locking on the volatile static field means only one UiHandler is ever built,
     * even when callers race on first use.
     */
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        } else {
            synchronized (DelayedTask.class) {
                if (handler == null) {
                    handler = new UiHandler(this.components.getContext().getMainLooper(), 7);
                }
            }

            return handler;
        }
    }
}
