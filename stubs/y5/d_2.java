// Stand-in for the HPACK static table (obfuscated name y5.d_2) used by the encoder half of
// hpack.HpackEncoder; compile-only.
package y5;

import java.util.Map;

public class d_2 {
    public static b_2[] a;
    public static Map b;
}
