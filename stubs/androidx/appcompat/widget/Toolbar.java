// Stand-in for the AppCompat toolbar (androidx.appcompat.widget.Toolbar); compile-only: the fields
// that unreachable SDK branches read.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public ActionMenuView p;
    public m.e1_2 c0;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
