// Stand-in for the task library's queued completion listener (obfuscated name R2.m_2): runs its
// listener s, under the lock r, on its executor when the task finishes.
package R2;

import continuations.OnCompleteListener;

import java.util.concurrent.Executor;

public class m_2 {
    public final Executor executor;
    public final Object r = new Object();
    public Object s;

    public m_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.s = listener;
    }

    public void fire(r_2 task) {
        executor.execute(() -> {
            synchronized (r) {
                if (s != null) {
                    ((OnCompleteListener) s).onComplete(task);
                }
            }
        });
    }
}
