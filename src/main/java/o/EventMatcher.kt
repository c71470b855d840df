package o

import kotlinx.coroutines.channels.ProducerScope

class EventMatcher(
    private val pattern: String,
    private val channel: ProducerScope<ApiContext>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        // The class must match exactly, so subclasses of ApiContext are ignored.
        if (event::class.java != ApiContext::class.java) {
            return
        }
        // A non-empty pattern only lets through events whose key equals it
        if (pattern.length > 0) {
            // Events that are not TaggedEvent give a null tag and never match.
            val params = event as? TaggedEvent
            val s = params?.tag
            if (s == pattern) {
                channel.trySend(event as ApiContext)
                // Closing after the first delivery means at most one context is ever sent.
                channel.close()
            }
            return
        }
        channel.trySend(event as ApiContext)
        channel.close()
    }
}
