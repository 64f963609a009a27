// Compile-only shell standing in for the SQLite support library query (obfuscated).
package G3;

public class y_2 {
    public y_2(String sql) {
    }
}
