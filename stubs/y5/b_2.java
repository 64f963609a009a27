// Stand-in for the HTTP/2 header entry (obfuscated name y5.b_2) of the HPACK encoder half of
// hpack.HpackEncoder; compile-only.
package y5;

import D5.h;

public class b_2 {
    public static h d;
    public static h i;
    public h a;
    public h b;
    public int c;
}
