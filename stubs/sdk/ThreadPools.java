// Stand-in for the Google Mobile Ads thread pools (compile-only: the background load is off).
package sdk;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static Executor backgroundExecutor;
}
