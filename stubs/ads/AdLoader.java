// Stand-in for the Google Mobile Ads native AdLoader: its context and the loader that does the load.
package ads;

import android.content.Context;

import client.AdLoaderDelegate;

public class AdLoader {
    public final Context context;
    public final AdLoaderDelegate loader;

    public AdLoader(Context context, AdLoaderDelegate loader) {
        this.context = context;
        this.loader = loader;
    }
}
