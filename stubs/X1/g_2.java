// Compile-only shell standing in for the Google Mobile Ads internals (obfuscated).
package X1;

public class g_2 {
    public void b() {
    }
}
