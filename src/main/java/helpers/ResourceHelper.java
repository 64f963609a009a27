package helpers;

import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Resource access for the text screens.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    /**
     * Shows the title in titleView and opens the raw HTML resource; the caller reads the returned
     * stream and shows it as the screen's text.
     */
    public static InputStream openHtmlResource(TextView titleView, String title, Context context, int rawId) {
        titleView.setText(title);
        return context.getResources().openRawResource(rawId);
    }
}
