/*
 * Event handler that sends a SinglePageContext event into a producer channel and then closes it,
 * so the producing flow ends after one result.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class SearchResultMatcher(
    private val targetKey: String,
    private val scope: ProducerScope<SinglePageContext>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        // Exact class comparison, so subclasses of SinglePageContext are ignored.
        if (SinglePageContext::class.java == event.javaClass) {
            // An empty key accepts the first SinglePageContext without checking its tag.
            if (targetKey.isNotEmpty()) {
                // Only the event whose key matches the requested one completes the search
                if ((event as? TaggedEvent)?.tag == targetKey) {
                    scope.trySend(event as SinglePageContext)
                    scope.close()
                }
            } else {
                scope.trySend(event as SinglePageContext)
                scope.close()
            }
        }
    }
}
