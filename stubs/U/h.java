// Compile-only shell standing in for the androidx.core auto-scroll helper internals (obfuscated).
package U;

public class h {
    public static void b(Object target, int delta) {
    }
}
