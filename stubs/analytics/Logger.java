// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

public class Logger {
    public LogChannel error;
    public LogChannel warning;

    public static LoggedValue wrap(String value) {
        return null;
    }
}
