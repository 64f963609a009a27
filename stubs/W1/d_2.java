// Compile-only shell standing in for the Google Mobile Ads ad overlay internals (obfuscated).
package W1;

import android.app.Activity;

public class d_2 {
    public int L;
    public Activity q;

    public void q() {
    }
}
