package o

import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards the first matching [ResponseEvent] to [scope] and closes it. When [expected]
 * is empty any response event matches; otherwise its correlation id must equal [expected].
 */
class ExtensionRegistryEventListener(
    private val expected: String,
    private val scope: ProducerScope<ResponseEvent>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        if (ResponseEvent::class.java == event.javaClass) {
            if (expected.length > 0) {
                val id = (event as? TaggedEvent)?.tag
                if (id == expected) {
                    scope.trySend(event as ResponseEvent)
                    scope.close()
                }
            } else {
                scope.trySend(event as ResponseEvent)
                scope.close()
            }
        }
    }
}
