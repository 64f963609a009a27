// Compile-only shell standing in for the Firebase Performance network instrumentation (obfuscated).
package metered;

import java.io.InputStream;

import perf.RequestMetricBuilder;
import timing.Stopwatch;

public class MeteredInputStream extends InputStream {
    public MeteredInputStream(InputStream in, RequestMetricBuilder builder, Stopwatch stopwatch) {
    }

    @Override
    public int read() {
        return 0;
    }
}
