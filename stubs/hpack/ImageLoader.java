// Stand-in for the image loading library's entry point (obfuscated name hpack.ImageLoader, also
// R4.v_2): load(url) gives a request that downloads, decodes, sizes and shows the image.
package hpack;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static ImageLoader instance;

    public final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The latest request of each view, so an older download never replaces a newer image. */
    public final Map<ImageView, ImageRequestBuilder> pending = new WeakHashMap<>();

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(this, url);
    }
}
