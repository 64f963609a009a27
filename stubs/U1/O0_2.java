// Compile-only shell standing in for the Google Mobile Ads client internals (obfuscated).
package U1;

public class O0_2 {
    public x_2 p;
}
