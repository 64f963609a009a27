// Compile-only shell standing in for the androidx.lifecycle internals (obfuscated).
package androidx.lifecycle;

public enum k_2 {
    ON_PAUSE,
    ON_STOP
}
