// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class U_2 {
    public Q_2 q;
}
