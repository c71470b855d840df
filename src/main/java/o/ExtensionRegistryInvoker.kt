package o

/** Removes [listener] from the event dispatcher when invoked. */
class ExtensionRegistryInvoker(private val listener: ExtensionRegistryEventListener) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        EventDispatcher.getInstance().unregister(listener)
    }
}
