// Compile-only shell standing in for an SDK internal worker (obfuscated).
package L4;

public class a_2 {
    public void c() {
    }
}
