// Compile-only shell standing in for the AppCompat widget internals (obfuscated).
package m;

import android.content.Context;
import android.view.View;

public class r0_2 extends View {
    public Object A;

    public r0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
    }
}
