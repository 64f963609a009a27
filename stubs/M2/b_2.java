// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class b_2 {
    public b_2(k1_2 controller) {
    }

    public void g() {
    }
}
