package o

import kotlinx.coroutines.channels.ProducerScope
import o.TaggedEvent as SceneParams

// Sends the first token event whose scene value matches the filter (any token when the filter is empty), then closes the scope.
class TokenEventForwarder(
    private val filter: String,
    private val scope: ProducerScope<Token>
) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // Exact class match, so subclasses of Token are ignored.
        if (event.javaClass != Token::class.java) return
        if (filter.length > 0) {
            // Matching needs the event to also be a SceneParams; otherwise nothing is sent.
            if ((event as? SceneParams)?.tag == filter) {
                scope.trySend(event as Token)
                // Closing after one send makes the flow deliver at most one token.
                scope.close()
            }
        } else {
            scope.trySend(event as Token)
            scope.close()
        }
    }
}
