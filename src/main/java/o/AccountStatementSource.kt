/*
 * Returns a cold flow that, for each collection, takes a fresh request id and opens a callback
 * flow whose producer sends a statement query and waits for the matching result event. That
 * producer runs on the IO dispatcher, and each event it yields is turned into a success or error
 * resource tagged with the keyword.
 */
package o

import o.StatementQuerySource as QueryFlowSource

import app.Resource
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccountStatementSource(
    val context: Context
) : QueryFlowSource {

    override fun query(
        keyword: String,
        mcc: String,
        acceptType1: Boolean
    ): Flow<Resource<Pair<String, List<StatementItem>?>>> = flow {
        // Id the result event must carry to be accepted by the listener
        val requestId = RequestIdGenerator.next()
        // Arguments are positional, so the request id lands in the producer's emojis parameter and
        // becomes what the listener matches against, while keyword and mcc fill its mcc and hex
        // parameters. flowOn moves only the callbackFlow upstream to IO, and emission into the
        // outer flow stays in the collector's context.
        callbackFlow<QueryResultEvent>(FlowProducer(requestId, this@AccountStatementSource, keyword, mcc, acceptType1))
            .flowOn(Dispatchers.IO)
            .collect(ReadyEventCollector(keyword, this))
    }
}
