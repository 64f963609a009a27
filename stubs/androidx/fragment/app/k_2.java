// Compile-only shell standing in for the androidx.fragment dialog fragment (obfuscated).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class k_2 {
    public DialogInterface.OnDismissListener k0;
    public Dialog s0;
}
