// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class J_2 {
    public H_2 m;
    public H_2 l;
    public H_2 f;
}
