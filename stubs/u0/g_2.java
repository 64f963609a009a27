// Compile-only shell standing in for the SQLite support library internals (obfuscated).
package u0;

public class g_2 {
    public void z() {
    }
}
