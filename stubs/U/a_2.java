// Compile-only shell standing in for the androidx.core auto-scroll helper internals (obfuscated).
package U;

public class a_2 {
    public long e;
    public long g;
    public long f;
    public float h;
    public int i;
    public float d;

    public float a(long time) {
        return 0;
    }
}
