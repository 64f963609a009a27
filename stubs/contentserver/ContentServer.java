// Stand-in for the app's content server (content.example / calendar-content.example and the
// horoscope POST endpoints): a small HTTP server, used as the JVM's HTTP proxy, that answers from a
// data folder.
//
// Runs and tests point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>, so
// requests arrive with the absolute URL in the request line; the host part is ignored.
//
// File naming in the data folder:
//   GET  .../Values?k1=v1&k2=v2    -> <dir>/k1-v1_k2-v2.json   (the query's pairs in request order)
//        e.g. ?articleid=12                     -> articleid-12.json
//             ?slokaid=3                        -> slokaid-3.json
//             ?quiztypeid=100                   -> quiztypeid-100.json
//             ?type=1&contenttype=2             -> type-1_contenttype-2.json
//             ?type=1&date=2024-5-1&contenttype=3 -> type-1_date-2024-5-1_contenttype-3.json
//   POST <url> with body {"hdate":..., "horoid":...}
//                                  -> <dir>/<last path segment>-<horoid>-<hdate>.json
//        e.g. POST http://x.example/horo/moon {"hdate":"2024-05-01","horoid":"ari"} -> moon-ari-2024-05-01.json
//   any other GET (images, audio)  -> <dir>/<last path segment>
// A missing file gives 404. The list and detail screens use the same keys (articleid for an article
// type's list and for one article, slokaid for a sloka type's list and for one sloka), so one file
// answers both.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentServer implements HttpHandler {
    public final File dir;

    public ContentServer(File dir) {
        this.dir = dir;
    }

    // Starts the server on 127.0.0.1:port (0 picks a free port: read it from getAddress()).
    public static HttpServer start(File dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ContentServer(dir));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Content server on 127.0.0.1:" + server.getAddress().getPort() + " serving " + args[0]);
    }

    // The string value of "key" in a flat JSON object body, or "" when absent
    public static String bodyValue(String body, String key) {
        Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        return matcher.find() ? matcher.group(1) : "";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath();
            String segment = path.substring(path.lastIndexOf('/') + 1);
            String name;
            if (exchange.getRequestMethod().equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                name = segment + "-" + bodyValue(body, "horoid") + "-" + bodyValue(body, "hdate") + ".json";
            } else if (uri.getRawQuery() != null) {
                name = "";
                for (String pair : uri.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    if (!name.equals("")) {
                        name = name + "_";
                    }
                    name = name + URLDecoder.decode(key, "UTF-8") + "-" + URLDecoder.decode(value, "UTF-8");
                }
                name = name + ".json";
            } else {
                name = segment;
            }
            File file = new File(this.dir, name);
            System.out.println("content server: " + exchange.getRequestMethod() + " " + uri + " -> " + name + (file.isFile() ? "" : " (404)"));
            if (name.equals("") || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] data = Files.readAllBytes(file.toPath());
            String type = name.endsWith(".json") ? "application/json; charset=utf-8" : URLConnection.guessContentTypeFromName(name);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, data.length);
            OutputStream out = exchange.getResponseBody();
            out.write(data);
            out.close();
        } finally {
            exchange.close();
        }
    }
}
