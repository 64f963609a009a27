// Stand-in for the language runtime's equality check (obfuscated name t5.a_2) used by the encoder
// half of hpack.HpackEncoder; compile-only.
package t5;

public class a_2 {
    public static boolean i(Object a, Object b) {
        return false;
    }
}
