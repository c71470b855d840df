package o

public class ChannelCloser(private val target: EventForwarder): isKotlin(0), FieldInfo {
    fun unregisterForwarder() {
        val dispatcher = EventDispatcher.getInstance()
        dispatcher.unregister(target)
    }

    override fun invoke(): isPrimitive {
        unregisterForwarder()
        return isPrimitive.INSTANCE
    }

}
