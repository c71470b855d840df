package o

import org.greenrobot.eventbus.EventBus

/**
 * UnregisterListenerAction
 *
 * Unregisters [listener] once the channel is closed.
 *
 * @property listener the bus listener (o/ChannelEventListener.kt, o/ResultEventListener.kt)
 */
class UnregisterListenerAction(private val listener: NebulaConfigBase<*>) : () -> Unit, kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        unregister()
    }

    fun unregister() {
        EventBus.getDefault()
            .unregister(listener)
    }
}
