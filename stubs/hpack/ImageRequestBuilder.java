// Stand-in for the image loading library's request (obfuscated name hpack.ImageRequestBuilder):
// placeholder and error images, sizing (HpackEncoder: width, height, centre-crop), into(view).
package hpack;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageRequestBuilder {
    public final ImageLoader loader;
    public final String url;
    /** Target size: maxTableSize is the width and headIndex the height (both set by setWidth). */
    public final HpackEncoder sizing = new HpackEncoder();
    /** Drawable resource shown while loading, 0 for none. */
    public int placeholderRes;
    /** Drawable resource shown when the load fails, 0 for none. */
    public int errorRes;

    public ImageRequestBuilder(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    /** Shows the placeholder, then downloads on a background thread and shows the image. */
    public void into(ImageView view) {
        synchronized (loader.pending) {
            loader.pending.put(view, this);
        }
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        if (url == null || url.trim().isEmpty()) {
            deliver(view, null);
            return;
        }
        loader.executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = resize(download());
            } catch (Exception failure) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            loader.mainHandler.post(() -> deliver(view, result));
        });
    }

    private void deliver(ImageView view, Bitmap bitmap) {
        synchronized (loader.pending) {
            if (loader.pending.get(view) != this) {
                return;
            }
            loader.pending.remove(view);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (errorRes != 0) {
            view.setImageResource(errorRes);
        }
    }

    private Bitmap download() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                byte[] bytes = buffer.toByteArray();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * With a target width, scales to it keeping the aspect; with centre-crop and a target height,
     * scales to cover width x height and cuts the rest, placed by centerCropGravity.
     */
    private Bitmap resize(Bitmap source) {
        int width = sizing.maxTableSize;
        int height = sizing.headIndex;
        if (source == null || width <= 0) {
            return source;
        }
        if (!sizing.centerCrop || height <= 0) {
            int scaledHeight = Math.max(1, Math.round(source.getHeight() * (float) width / source.getWidth()));
            return Bitmap.createScaledBitmap(source, width, scaledHeight, true);
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int scaledWidth = Math.max(width, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        int gravity = sizing.centerCropGravity;
        int x = (scaledWidth - width) / 2;
        int y = (scaledHeight - height) / 2;
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            x = 0;
        } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            x = scaledWidth - width;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            y = 0;
        } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            y = scaledHeight - height;
        }
        return Bitmap.createBitmap(scaled, x, y, width, height);
    }
}
