// Stand-in for the task library's static helpers (obfuscated name a_2): d runs a call on an
// executor, l makes a finished task, t waits for two tasks.
package android.support.v4.media.session;

import R2.r_2;

import executors.VoidCallback;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a_2 {
    public static r_2 d(Executor executor, Callable<?> callable) {
        r_2 task = new r_2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception error) {
                task.setException(error);
            }
        });
        return task;
    }

    public static r_2 l(Object value) {
        r_2 task = new r_2();
        task.setResult(value);
        return task;
    }

    // Completes, with the list of both tasks, once both have finished (successfully or not).
    public static r_2 t(r_2 first, r_2 second) {
        return first.f(VoidCallback.INSTANCE,
                done -> second.f(VoidCallback.INSTANCE, alsoDone -> l(Arrays.asList(first, second))));
    }
}
