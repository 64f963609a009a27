// Compile-only shell standing in for the Google Mobile Ads client internals (obfuscated).
package U1;

public class o_2 {
    public Object q;
    public Object r;
    public Object s;
    public Object t;
}
