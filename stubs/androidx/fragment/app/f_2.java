// Compile-only shell standing in for the androidx.fragment internals (obfuscated).
package androidx.fragment.app;

public class f_2 {
    public void d() {
    }
}
