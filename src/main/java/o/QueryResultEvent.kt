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
 * o/AccountStatementSource.kt wait for it), matched by its keyword, with whether the query succeeded and the
 * statement's records (o/ReadyEventCollector.kt reads both). Nothing in the tree posts it yet.
 */
open class QueryResultEvent @JvmOverloads constructor(
    private val keyword: String?,
    private val success: Boolean = false,
    private val records: List<app.AccountStatementItem>? = null,
) : KeywordEvent {
    override fun getKeyword(): String? = keyword

    fun isSuccess(): Boolean = success

    fun getRecords(): List<app.AccountStatementItem>? = records
}

/** A statement's item as the statement list gets it (o/ReadyEventCollector.kt, o/AccountStatementSource.kt): the reply's item. */
typealias StatementItem = app.AccountStatementItem

/** The records of a statement query as its list's items (o/ReadyEventCollector.kt): the same items, in their order. */
object StatementMapper {
    @JvmStatic
    fun map(records: List<app.AccountStatementItem>): List<StatementItem> = records.toList()
}
