// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class P_2 {
    public k1_2 a;

    public P_2(k1_2 controller) {
    }
}
