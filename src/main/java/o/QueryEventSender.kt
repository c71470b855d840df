/*
 * Forwards the first accepted QueryResultEvent to the producer channel and then closes it. With a
 * non-empty keyword, only events whose keyword equals it are accepted.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class QueryEventSender(
    private val keyword: String,
    private val channelEvent: ProducerScope<QueryResultEvent>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        // The exact class comparison means subclasses of QueryResultEvent are ignored.
        if (QueryResultEvent::class.java == event.javaClass) {
            if (keyword.isNotEmpty()) {
                val eventKeyword = if (event is KeywordEvent) event.getKeyword() else null
                //非事件流关联的数据直接过滤丢弃
                if (eventKeyword == keyword) {
                    channelEvent.trySend(event as QueryResultEvent)
                    channelEvent.close()
                }
                // This return stops a non-matching event from falling through to the unconditional
                // send below.
                return
            }
            channelEvent.trySend(event as QueryResultEvent)
            channelEvent.close()
        }
    }
}
