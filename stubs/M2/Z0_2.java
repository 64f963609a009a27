// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class Z0_2 {
    public D2.e r;
    public Object q;
    public long p;
}
