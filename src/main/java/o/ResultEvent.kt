package o

/**
 * The event o/RVAppRecord.java posts for an action reply: the reply's success flag, or the
 * failure's message. The one-shot forwarders o/EventForwarder.kt and o/SceneEventFilter.kt pass it
 * on.
 */
class ResultEvent(val success: Boolean? = null, val error: String? = null)
