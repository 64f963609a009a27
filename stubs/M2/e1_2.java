// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class e1_2 {
    public e1_2(k1_2 controller) {
    }

    public void g() {
    }
}
