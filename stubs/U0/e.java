// Stand-in for the JSON object request (obfuscated name U0.e): a GET, or a POST of the JSON body
// when one is given, whose parsed answer goes to the response handler and any failure to the
// error callback, both on the main thread (sent by the queue I3.e0_2).
package U0;

import org.json.JSONObject;

import app.article.detail.HoroscopeResponseHandler;
import callback.CompletionCallback;

public class e {
    public final String url;
    public final JSONObject body;
    public final HoroscopeResponseHandler listener;
    public final CompletionCallback errorListener;

    public e(String url, JSONObject body, HoroscopeResponseHandler listener, CompletionCallback errorListener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public String getMethod() {
        return body == null ? "GET" : "POST";
    }
}
