// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class H_2 {
    public void f(String message) {
    }

    public void g(String message, Object value) {
    }

    public void h(Object first, Object second, String message) {
    }
}
