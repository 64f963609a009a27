// Compile-only shell standing in for the Firebase Performance network instrumentation (obfuscated).
package proto;

public class RequestMetric {
    public static void setResponseInitiatedTime(RequestMetric metric, long time) {
    }
}
