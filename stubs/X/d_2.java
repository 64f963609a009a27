// Compile-only shell standing in for the androidx.customview drag helper (obfuscated).
package X;

public class d_2 {
    public void n(int state) {
    }

    public boolean f() {
        return false;
    }
}
