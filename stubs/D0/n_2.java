// Compile-only shell standing in for the WorkManager logger (obfuscated).
package D0;

public class n_2 {
    public static n_2 g() {
        return null;
    }

    public void d(String tag, String message) {
    }

    public void d(String tag, String message, Throwable error) {
    }

    public void e(String tag, String message) {
    }
}
