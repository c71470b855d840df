package o

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Registers a sink for events, runs the source, then waits until the channel closes and unregisters the sink.
internal class Collector<T>(private val source: () -> Unit, private val tag: String, private val type: Class<T>) :
    suspend (ProducerScope<T>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<T>) {
        val eventSink = EventSink(tag, scope, type)
        EventBus.getDefault()
            .register(eventSink)
        source()
        val cleanupBlock = ListenerCleanup(eventSink)
        scope.awaitClose(cleanupBlock)
    }
}
