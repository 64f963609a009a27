// Compile-only shell standing in for a Play services internal (obfuscated).
package W3;

public class e {
    public e(int kind) {
    }
}
