// Stand-in for the HPACK Huffman code table (obfuscated name y5.x_2) used by the encoder half of
// hpack.HpackEncoder; compile-only.
package y5;

public class x_2 {
    public static x_2 d;
    public static int[] b;
    public static byte[] c;
}
