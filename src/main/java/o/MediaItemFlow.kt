/*
 * Merges the latest values of all given flows and passes each combined snapshot to a transform
 * built with raw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class MediaItemFlow(
    private val flows: Array<Flow<*>>,
    private val raw: matchAppIdRaw,
) : Flow<`IpcChannelManager$ServerReadyListener`> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<`IpcChannelManager$ServerReadyListener`>) {
        // Nothing reaches the transform until every flow has emitted once; after that, each
        // emission refills the array with the current values.
        collector.combineInternal<`IpcChannelManager$ServerReadyListener`, Any?>(
            flows = flows,
            arrayFactory = MediaItemArrays(flows),
            transform = MenuFilterContinuation(null, raw) as suspend FlowCollector<`IpcChannelManager$ServerReadyListener`>.(Array<Any?>) -> Unit
        )
    }

}
