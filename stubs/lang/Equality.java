// Stand-in for the language runtime's equality helper (obfuscated name lang.Equality).
package lang;

public final class Equality {

    private Equality() {
    }

    /** Null-safe equals. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
