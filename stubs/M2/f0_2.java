// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class f0_2 {
    public J_2 i;
    public U_2 h;
    public y_2 g;
    public F0_2 p;

    public static void f(J_2 logger) {
    }

    public static void d(U_2 storage) {
    }

    public static void e(F0_2 callback) {
    }
}
