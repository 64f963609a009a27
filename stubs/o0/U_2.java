// Compile-only shell standing in for the RecyclerView internals (obfuscated).
package o0;

import android.view.View;

public class U_2 {
    public View a;
}
