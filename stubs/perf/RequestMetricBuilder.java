// Compile-only shell standing in for the Firebase Performance network instrumentation (obfuscated).
package perf;

import com.google.protobuf.p_2;

/**
 * Setters discard their values here, unlike Firebase's builder, which records them.
 */
public class RequestMetricBuilder {
    public p_2 protoBuilder;

    public void setRequestStartTime(long time) {
    }

    public void setResponseCode(int code) {
    }

    public void setContentType(String contentType) {
    }

    public void setPayloadSize(long size) {
    }

    public void setResponseCompletedTime(long time) {
    }

    public void setHttpMethod(String method) {
    }

    public void setUrl(String url) {
    }

    public void build() {
    }
}
