/*
 * Converts each millisecond count it receives into a minutes-and-seconds string and forwards it to
 * the wrapped string collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

internal class DurationFlowCollector<T> constructor(
    private val collector: FlowCollector<String>,
    private val info: buildBasicLogInfo) : FlowCollector<T> {

    // Formats a duration in milliseconds as "mm:ss" and forwards it downstream
    override suspend fun emit(value: T) {
        // A non-Number value throws ClassCastException here, and toLong drops any fraction.
        val t = (value as Number).toLong()
        val seconds = TimeUnit.MILLISECONDS.toSeconds(t)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(t)
        // Subtracting the whole minutes leaves 0 to 59 seconds: 125000 ms gives 2 minutes and 125
        // - 120 = 5 seconds.
        val seconds2 = TimeUnit.MINUTES.toSeconds(minutes)
        val mmss = "${buildBasicLogInfo.twoDigits(minutes)}:${buildBasicLogInfo.twoDigits(seconds - seconds2)}"
        collector.emit(mmss)
    }
}
