// Compile-only shell standing in for the AppCompat widget internals (obfuscated).
package m;

public class i_2 {
    public void l() {
    }
}
