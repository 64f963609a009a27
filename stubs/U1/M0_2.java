// Compile-only shell standing in for the Google Mobile Ads client internals (obfuscated).
package U1;

public class M0_2 {
    public O0_2 p;
}
