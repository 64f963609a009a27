// Compile-only shell standing in for the AppCompat widget internals (obfuscated).
package m;

public class e1_2 {
    public l.n_2 q;
}
