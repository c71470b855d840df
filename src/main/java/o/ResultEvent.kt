package o

/**
 * The event o/RVAppRecord.java posts for an action reply: the reply's success flag, or the
 * failure's message. The one-shot forwarders o/EventForwarder.kt and o/SceneEventFilter.kt pass it
 * on. o/ManifestReplyHandler.java's reply event extends it with the failure's message alone.
 */
open class ResultEvent(val success: Boolean? = null, val error: String? = null) {
    constructor(error: String?) : this(null, error)
}
