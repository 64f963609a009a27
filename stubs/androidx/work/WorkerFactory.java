// Compile-only shell standing in for the WorkManager worker factory (androidx.work).
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public ListenableWorker a(Context context, String className, Object parameters) {
        return null;
    }
}
