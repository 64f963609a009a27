// Stand-in for the JSON request queue (obfuscated name I3.e0_2): runs each request with
// HttpURLConnection on a background thread and hands the result back on the main thread.
package I3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import U0.e;

/**
 * Runs each request once over HttpURLConnection with 15-second timeouts and keeps no response
 * cache, unlike the library queue, which caches responses and retries by its retry policy; w hands
 * back one shared queue and ignores its context.
 */
public class e0_2 {
    private static e0_2 instance;

    public final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "json-request");
        thread.setDaemon(true);
        return thread;
    });
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The one queue of the process. */
    public static synchronized e0_2 w(Context context) {
        if (instance == null) {
            instance = new e0_2();
        }
        return instance;
    }

    /** Queues the request and returns it. */
    public e a(e request) {
        executor.execute(() -> {
            try {
                JSONObject response = new JSONObject(fetch(request));
                mainHandler.post(() -> request.listener.onResponse(response));
            } catch (Exception failure) {
                mainHandler.post(() -> request.errorListener.onComplete());
            }
        });
        return request;
    }

    private static String fetch(e request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(request.getMethod());
            connection.setRequestProperty("Accept", "application/json");
            if (request.body != null) {
                byte[] bytes = request.body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
