// Stand-in for the task of the Play services task library (obfuscated name R2.r_2): completes once
// with a result or an exception, then runs the listeners queued in b, each on its executor.
package R2;

import continuations.Continuation;

import executors.VoidCallback;

import java.util.concurrent.Executor;

public class r_2 {
    public final p_2 b = new p_2();
    public boolean complete;
    public Object result;
    public Exception exception;

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
        }
        p();
    }

    public void setException(Exception error) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            exception = error;
        }
        p();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    // Runs the queued listeners if the task is complete.
    public void p() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    // The next task comes from the continuation, which runs on executor once this task finishes.
    public r_2 f(Executor executor, Continuation continuation) {
        return chain(executor, continuation, false);
    }

    // Like f, but a failure of this task passes to the next task without running the continuation.
    public r_2 onSuccessTask(Executor executor, Continuation continuation) {
        return chain(executor, continuation, true);
    }

    private r_2 chain(Executor executor, Continuation continuation, boolean onlyOnSuccess) {
        r_2 next = new r_2();
        b.f(new m_2(executor, task -> {
            if (onlyOnSuccess && !task.isSuccessful()) {
                next.setException(task.exception);
                return;
            }
            try {
                r_2 made = continuation.then(task);
                made.b.f(new m_2(VoidCallback.INSTANCE, done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.result);
                    } else {
                        next.setException(done.exception);
                    }
                }));
                made.p();
            } catch (Exception error) {
                next.setException(error);
            }
        }));
        p();
        return next;
    }
}
