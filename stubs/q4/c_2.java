// Stand-in for the Google Mobile Ads ad request builder (obfuscated name q4.c_2).
package q4;

public class c_2 {
    public c_2(int kind) {
    }
}
