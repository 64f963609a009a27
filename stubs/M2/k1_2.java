// Compile-only shell standing in for the Firebase Analytics measurement internals (obfuscated).
package M2;

public class k1_2 {
    public W_2 k;
    public j_2 c;
    public a0_2 a;
    public W0_2 i;
    public b_2 f;
    public N_2 h;
    public e1_2 e;
    public P_2 d;
    public int q;
    public int r;
    public boolean m;

    public d0_2 y() {
        return null;
    }

    public g_2 J() {
        return null;
    }

    public J_2 z() {
        return null;
    }

    public static void H(j_2 component) {
    }

    public void A() {
    }

    public void x() {
    }
}
