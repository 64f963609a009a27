// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

public class PeriodicTask {
    public PeriodicTask(AnalyticsContext analyticsContext) {
    }

    public boolean refreshLocale() {
        return false;
    }

    public void checkInitialized() {
    }
}
