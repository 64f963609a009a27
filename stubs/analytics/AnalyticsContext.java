// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

public class AnalyticsContext {
    public Logger logger;
    public ParamUtils paramUtils;
    public LogFormatter logFormatter;
    public TaskExecutor taskExecutor;

    public static void ensureInitialized(Object component) {
    }

    public static void ensureAvailable(Object component) {
    }
}
