// Stand-in for a small string helper (obfuscated name util.Strings).
package util;

public final class Strings {

    private Strings() {
    }

    /** A new builder holding the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
