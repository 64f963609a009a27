// Compile-only shell standing in for the androidx.fragment internals (obfuscated).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class e {
    public ViewGroup a;
    public View b;
    public f_2 c;
}
