// Compile-only shell standing in for the SQLite support library internals (obfuscated).
package u0;

public class d_2 {
    public b_2 E() {
        return null;
    }
}
