package app;

import android.util.Log;

/**
 * Where a finished statistics event goes (app/TimingStatisticsEvent.java's {@code report(this)}): the platform log,
 * under the event's name (the tree holds no statistics service).
 */
public final class StatisticsReporter {
    private StatisticsReporter() {
    }

    public static void report(StatisticsEvent event) {
        Log.i(event.getName(), String.valueOf(event.getCustomParams()));
    }
}
