// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class N_2 {
    public N_2(k1_2 controller, int kind) {
    }

    public void g() {
    }
}
