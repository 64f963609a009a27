// Stand-in for the SDK's main-thread handler (obfuscated name ui.UiHandler); compile-only.
package ui;

import android.os.Handler;
import android.os.Looper;

public class UiHandler extends Handler {
    public final int kind;

    public UiHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
