/*
 * Supplies the shared context, logger, metrics, TaskExecutor (via getSettings) and wall clock.
 */
package analytics;

import android.content.Context;

import util.WallClock;

public interface ServiceLocator {


    Context getContext();

    Logger getLogger();

    Metrics getMetrics();

    TaskExecutor getSettings();

    WallClock getClock();
}
