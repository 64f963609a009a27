// Compile-only shell standing in for the Material bottom sheet settle runnable (obfuscated).
package X2;

public class d_2 {
    public boolean c;
    public Object e;
    public int b;

    public void a(int state) {
    }
}
