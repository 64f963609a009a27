// Compile-only shell standing in for the SQLite support library internals (obfuscated).
package u0;

public class b_2 {
    public Object q;

    public void b() {
    }

    public void v() {
    }

    public void n() {
    }
}
