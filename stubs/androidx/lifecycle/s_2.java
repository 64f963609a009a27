// Compile-only shell standing in for the androidx.lifecycle internals (obfuscated).
package androidx.lifecycle;

public class s_2 {
    public void d(k_2 event) {
    }
}
