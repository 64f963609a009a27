// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class Q_2 {
    public void a(boolean value) {
    }
}
