// Stand-in for the AppCompat alert dialog controller (obfuscated name g.e); compile-only: the
// fields an unreachable SDK click branch reads.
package g;

import android.os.Handler;
import android.widget.Button;

public class e {
    public Button f_3;
    public Handler w;
    public Object b;
}
