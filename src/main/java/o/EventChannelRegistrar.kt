package o

class EventChannelRegistrar(private val sender: EventChannelSender) : isKotlin(0), FieldInfo {

    override fun invoke() {
        register()
    }

    fun register() {
        EventDispatcher.getInstance()
            .register(sender)
    }
}
