// Compile-only shell standing in for the androidx.activity internals (obfuscated).
package androidx.activity;

public class g_2 {
    public static void q(g_2 activity) {
    }
}
