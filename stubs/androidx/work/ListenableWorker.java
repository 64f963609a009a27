// Compile-only shell standing in for the WorkManager worker base (androidx.work).
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ListenableWorker {
    public Data getInputData() {
        return null;
    }

    public WorkerFactory getWorkerFactory() {
        return null;
    }

    public Context getApplicationContext() {
        return null;
    }

    public UUID getId() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    public s3.a_2 startWork() {
        return null;
    }

    // The settable result future of a worker.
    public static class Future {
        public void j(Object result) {
        }

        public void k(Throwable error) {
        }
    }
}
