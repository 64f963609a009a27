// Compile-only shell standing in for the listenable future interface (obfuscated).
package s3;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Runnable listener, Executor executor);
}
