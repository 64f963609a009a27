// Compile-only shell standing in for the Firebase Performance network instrumentation (obfuscated).
package metered;

import java.io.OutputStream;

import perf.RequestMetricBuilder;
import timing.Stopwatch;

public class MeteredOutputStream extends OutputStream {
    public MeteredOutputStream(OutputStream out, RequestMetricBuilder builder, Stopwatch stopwatch) {
    }

    @Override
    public void write(int b) {
    }
}
