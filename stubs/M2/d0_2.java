// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class d0_2 {
    public void e() {
    }
}
