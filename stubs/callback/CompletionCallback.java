// Stand-in for the JSON request library's error listener (obfuscated name
// callback.CompletionCallback): called on the main thread when a request fails.
package callback;

public interface CompletionCallback {
    void onComplete();
}
