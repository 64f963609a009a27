// Stand-in for the Google Mobile Ads banner view (obfuscated name N1.g_2): a grey placeholder
// showing "Ad" that becomes visible when loaded; nothing is fetched.
package N1;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class g_2 extends TextView {
    public String adUnitId;

    public g_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until a load succeeds, as a banner takes no room before its ad arrives.
        setVisibility(View.GONE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner: the placeholder is shown at once. */
    public void b(e request) {
        setVisibility(View.VISIBLE);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setVisibility(View.GONE);
    }
}
