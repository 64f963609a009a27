// Compile-only shell standing in for the Firebase Analytics delayed-task runnable (obfuscated).
package task;

import analytics.DelayedTask;
import analytics.ServiceLocator;

public class TaskRunnable implements Runnable {
    public TaskRunnable(DelayedTask owner, ServiceLocator components, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
