package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
// Unregisters the event forwarder once the channel is closed.
class ChannelCloser(
    private val eventForwarder: NebulaConfigBase<Any>,
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        write()
        return Unit
    }

    fun write() {
        EventBus.getDefault().unregister(eventForwarder)
    }
}
