package o

class CloseAction(
    private val listener: EventMatcher
) : () -> Unit, FieldInfo {

    override fun invoke() {
        close()
    }

    /**
     * Calling it again unregisters the same listener from the shared EventHub instance.
     */
    fun close() {
        EventHub.getInstance().unregister(listener)
    }
}
