// Compile-only shell standing in for the Firebase Analytics internals (analytics package, readable names).
package analytics;

public class ValueUtils {
    public static boolean areEqual(Object first, Object second) {
        return false;
    }
}
