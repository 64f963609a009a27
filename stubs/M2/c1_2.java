// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class c1_2 {
    public Object a;
    public boolean d;
    public b1_2 f;

    public void e() {
    }
}
