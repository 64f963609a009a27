// Compile-only shell standing in for the Play services wake lock (obfuscated).
package Q2;

public class a_2 {
    public Object a;
    public Object j;
    public int c;

    public boolean b() {
        return false;
    }

    public void d() {
    }

    public void e() {
    }
}
