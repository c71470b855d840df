/*
 * Sends a matching ResultEvent to the producer channel and then closes it, so at most one event
 * gets through.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class SceneEventFilter(
    private val keyword: String,
    private val producer: ProducerScope<ResultEvent>,
) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // The class must match exactly, so subclasses of ResultEvent are ignored.
        val isDefined = event.javaClass == ResultEvent::class.java
        if (!isDefined) return
        val matched = keyword.isNotEmpty() &&
            (event as? TaggedEvent)?.tag == keyword
        if (keyword.isEmpty() || matched) {
            producer.trySend(event as ResultEvent)
            producer.close()
        }
    }
}
