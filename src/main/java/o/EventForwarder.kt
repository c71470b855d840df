package o

import kotlinx.coroutines.channels.ProducerScope

/**
 * Listens for dispatcher events and forwards the first [ResultEvent] whose key
 * matches the optional filter to the channel scope, then closes the channel.
 */
class EventForwarder private constructor(
    private val filterText: String,
    private val scope: ProducerScope<Any>,
    private val accepts: (Any) -> Boolean,
    private val keyOf: (Any) -> String?,
) : NebulaConfigBase<Any>() {

    @Suppress("UNCHECKED_CAST")
    constructor(filterText: String, scope: ProducerScope<ResultEvent>) :
        this(filterText, scope as ProducerScope<Any>, { it.javaClass == ResultEvent::class.java }, { (it as? TaggedEvent)?.tag })

    /**
     * Forwards the first reply ([app.BaseResponse]) instead, matched by its request id (o/ActionCallbackImplRead.kt's
     * favourites request); the marker only keeps the two constructors apart on the JVM.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(filterText: String, scope: ProducerScope<app.BaseResponse>, vararg marker: Unit) :
        this(filterText, scope as ProducerScope<Any>, { it is app.BaseResponse }, { (it as app.BaseResponse).requestId })

    override fun onEvent(event: Any) {
        if (!accepts(event)) return
        if (filterText.isNotEmpty()) {
            if (keyOf(event) != filterText) return
        }
        scope.trySend(event)
        scope.close()
    }
}
