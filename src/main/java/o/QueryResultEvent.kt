package o

/**
 * An event on the app's bus that carries the keyword of the query it answers: o/QueryEventSender.kt passes
 * on only the results whose keyword matches its own. Written from that caller (DEVELOPERS.md step 3).
 */
interface KeywordEvent {
    fun getKeyword(): String?
}

/**
 * The result of a statement query on the app's bus (o/QueryEventSender.kt, o/FlowProducer.kt and
 * o/AccountStatementSource.kt wait for it), matched by its keyword. Nothing in the tree posts it yet; its
 * reader o/ReadyEventCollector.kt (success, records) is not in the build, so only the keyword is written.
 */
open class QueryResultEvent(private val keyword: String?) : KeywordEvent {
    override fun getKeyword(): String? = keyword
}
