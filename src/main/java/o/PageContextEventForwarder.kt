package o

import kotlinx.coroutines.channels.ProducerScope

/**
 *
 * Forwards events to another context.
 */
class PageContextEventForwarder(
    private val pageId: String,
    private val scope: ProducerScope<SinglePageContext>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        val msgRec = event

        if (msgRec.javaClass == SinglePageContext::class.java) {
            // With a page id set, only an event for that page is forwarded
            if (pageId.isNotEmpty()) {
                val pid = (msgRec as? TaggedEvent)?.tag
                if (pid == pageId
                ) {
                    scope.trySend(msgRec as SinglePageContext)
                    scope.close()
                }
            } else {
                scope.trySend(msgRec as SinglePageContext)
                scope.close()

            }
        }
    }
}
