// Stand-in for the Google Mobile Ads request configuration, built from a RequestConfigBuilder.
package client;

import java.util.List;

public class RequestConfiguration {
    public final List<String> testDevices;

    public RequestConfiguration(RequestConfigBuilder builder) {
        this.testDevices = builder.testDevices;
    }
}
