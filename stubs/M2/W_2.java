// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class W_2 {
    public W_2(k1_2 controller) {
    }
}
