// Stand-in for the Google Mobile Ads background load task (compile-only: the background load is
// off).
package jobs;

import ads.AdLoader;
import client.RequestConfiguration;

public class TaskRunnable implements Runnable {
    public TaskRunnable(AdLoader loader, int kind, RequestConfiguration configuration) {
    }

    @Override
    public void run() {
    }
}
