// Stand-in for the SDK's argument checks (obfuscated name common.Checks).
package common;

public final class Checks {

    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void requireArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
