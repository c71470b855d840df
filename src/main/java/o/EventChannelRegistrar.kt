package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class EventChannelRegistrar(private val sender: EventChannelSender) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        register()
    }

    fun register() {
        EventDispatcher.getInstance()
            .register(sender)
    }
}
