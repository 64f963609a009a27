// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class j_2 {
    public void Q() {
    }

    public j_2(k1_2 controller) {
    }

    public void g() {
    }
}
