// Compile-only shell standing in for the androidx.fragment manager (obfuscated).
package androidx.fragment.app;

public class E_2 {
    public void t(boolean force) {
    }
}
