// Stand-in for a small string helper (obfuscated name util.Helpers).
package util;

public final class Helpers {

    private Helpers() {
    }

    /** Whether text (a month tag part such as "jan ") holds the abbreviation. */
    public static boolean matches(String text, String abbreviation) {
        return text.contains(abbreviation);
    }
}
