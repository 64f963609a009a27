// Compile-only shell standing in for the Firebase Performance logger (obfuscated).
package logging;

public class PerfLogger {
    public static PerfLogger getInstance() {
        return null;
    }

    public void log(String message) {
    }

    public void e(String message) {
    }
}
