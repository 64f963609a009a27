// Stand-in for the AppCompat activity base (obfuscated name g.g_2) that every screen extends:
// a plain android.app.Activity, which is all the screens need from it.
package g;

import android.app.Activity;

public class g_2 extends Activity {
}
