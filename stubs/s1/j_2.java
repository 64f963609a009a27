// Compile-only shell standing in for an SDK consent dialog fragment (obfuscated).
package s1;

import android.app.Dialog;
import android.view.View;

public class j_2 {
    public Dialog s0;
    public Object H0;

    public void U() {
    }

    public View T(boolean flag) {
        return null;
    }

    public void Z(Object state) {
    }
}
