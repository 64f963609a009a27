// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class b1_2 {
    public Object r;

    public void a(Object time, boolean first, boolean second) {
    }
}
