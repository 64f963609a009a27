// Compile-only shell standing in for the Firebase Performance network instrumentation (obfuscated).
package timing;

public class Stopwatch {
    public long startTime;

    public void reset() {
    }

    public long elapsed() {
        return 0;
    }
}
