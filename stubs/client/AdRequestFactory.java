// Stand-in for the Google Mobile Ads request factory: the request is its configuration.
package client;

import android.content.Context;

public class AdRequestFactory {
    public static RequestConfiguration createRequest(Context context, RequestConfiguration configuration) {
        return configuration;
    }
}
