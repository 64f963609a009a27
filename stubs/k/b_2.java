// Compile-only shell standing in for the AppCompat action mode internals (obfuscated).
package k;

public class b_2 {
    public void a() {
    }
}
