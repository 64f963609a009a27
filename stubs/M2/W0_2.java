// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class W0_2 {
    public S_2 g;

    public W0_2(k1_2 controller) {
    }

    public void g() {
    }
}
