// Compile-only shell standing in for the androidx.core auto-scroll helper internals (obfuscated).
package U;

import android.view.View;

public class g_2 {
    public boolean D;
    public boolean B;
    public boolean C;
    public a_2 p;
    public View r;
    public Object F;

    public boolean j() {
        return false;
    }
}
