// Stand-in for the Google Mobile Ads request configuration builder: the test device ids.
package client;

import java.util.ArrayList;
import java.util.List;

public class RequestConfigBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
