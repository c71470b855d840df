/*
 * Presents a Flow of millisecond Longs as a Flow of duration strings, converting each value only
 * while a collector is collecting.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class buildBasicLogInfoRead constructor(
    private val flow: Flow<Long>,
    private val info: buildBasicLogInfo) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(DurationFlowCollector(collector, info))
    }
}
