package testutil;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the content server stand-in on a fresh folder, with the JVM's HTTP proxy pointed at it. */
public final class ContentFixture {
    public final File dir;
    private final HttpServer server;

    public ContentFixture() throws IOException {
        dir = Files.createTempDirectory("content").toFile();
        server = ContentServer.start(dir, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void put(String name, String text) throws IOException {
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String name, byte[] bytes) throws IOException {
        Files.write(new File(dir, name).toPath(), bytes);
    }

    public void stop() {
        server.stop(0);
    }

    /** Lets background threads and the main looper run until nothing is left to do for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
