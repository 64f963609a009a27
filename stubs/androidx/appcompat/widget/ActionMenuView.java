// Stand-in for the AppCompat action menu view (androidx.appcompat.widget.ActionMenuView);
// compile-only: the field that an unreachable SDK branch reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public m.i_2 I;

    public ActionMenuView(Context context) {
        super(context);
    }
}
