// Compile-only shell standing in for the Play services availability internals (obfuscated).
package r2;

public class D_2 {
    public void e() {
    }
}
