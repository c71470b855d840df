package o

import app.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The account statement's query (o/AccountStatementSource.kt implements it under the name `QueryFlowSource`): the
 * keyword with the statement's items, or the failure. o.QueryFlowSource is the sorter extension's fetch, another thing.
 */
interface StatementQuerySource {
    fun query(keyword: String, mcc: String, acceptType1: Boolean): Flow<Resource<Pair<String, List<StatementItem>?>>>
}

/** The id a statement query's result event must carry (o/AccountStatementSource.kt): the app's next request id, as text. */
object RequestIdGenerator {
    @JvmStatic
    fun next(): String = app.RequestIds.next().toString()
}
