// Compile-only shell standing in for the androidx.lifecycle internals (obfuscated).
package androidx.lifecycle;

public class B_2 {
    public int q;
    public int p;
    public boolean r;
    public boolean s;
    public s_2 u;
}
