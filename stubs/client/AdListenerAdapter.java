// Stand-in for the Google Mobile Ads adapter that passes load events to an app's N1.b_2 listener.
package client;

public class AdListenerAdapter {
    public final N1.b_2 listener;

    public AdListenerAdapter(N1.b_2 listener) {
        this.listener = listener;
    }
}
