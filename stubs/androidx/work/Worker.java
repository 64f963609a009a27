// Compile-only shell standing in for the WorkManager synchronous worker (androidx.work).
package androidx.work;

public class Worker extends ListenableWorker {
    public ListenableWorker.Future u;

    public D0.m_2 doWork() {
        return null;
    }
}
