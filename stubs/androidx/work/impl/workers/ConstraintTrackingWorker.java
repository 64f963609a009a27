// Compile-only shell standing in for the WorkManager constraint tracking worker (androidx.work).
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static String z;
    public Object u;
    public Object v;
    public boolean w;
    public ListenableWorker.Future x;
    public ListenableWorker y;
}
