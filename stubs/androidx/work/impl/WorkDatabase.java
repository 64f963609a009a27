// Compile-only shell standing in for the WorkManager database (androidx.work.impl).
package androidx.work.impl;

public class WorkDatabase {
    public M0.k_2 n() {
        return null;
    }
}
