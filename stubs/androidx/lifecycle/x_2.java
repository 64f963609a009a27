// Compile-only shell standing in for the androidx.lifecycle internals (obfuscated).
package androidx.lifecycle;

public class x_2 {
    public static Object k;
    public Object a;
    public Object f;

    public void e(Object value) {
    }
}
