// Stand-in for the Custom Tabs intent builder (obfuscated name browser.TabIntentBuilder): builds an
// ACTION_VIEW intent carrying the Custom Tabs session extra and the toolbar colour.
package browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.d_2;
import com.google.android.gms.internal.measurement.g1_2;

public class TabIntentBuilder {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public final Object colorParams = new d_2();

    public g1_2 build() {
        Bundle extras = new Bundle();
        // No session was started: the extra is present with no binder, which marks a Custom Tab.
        extras.putBinder(EXTRA_SESSION, null);
        Integer toolbarColor = ((d_2) colorParams).q;
        if (toolbarColor != null) {
            extras.putInt(EXTRA_TOOLBAR_COLOR, toolbarColor);
        }
        intent.putExtras(extras);
        return new g1_2(intent, null);
    }
}
