// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class g_2 {
    public a0_2 c;
}
