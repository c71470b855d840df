/*
 * Turns each upstream event into a resource for the outer flow's collector: a failed event becomes
 * a generic network error, and a successful one becomes the keyword paired with its mapped
 * records.
 */
package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

class ReadyEventCollector<T>(
    private val keyword: String,
    private val collector: FlowCollector<Resource<Pair<String, List<StatementItem>?>>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This cast is unchecked, so any value that is not a QueryResultEvent throws
        // ClassCastException here.
        read(value as QueryResultEvent)
    }

    suspend fun read(event: QueryResultEvent) {
        collector.emit(if (!event.isSuccess()) {
            Resource.error(ErrorType.Network.Generic())
        } else {
            // Null records still give a success, carrying a null list rather than an error.
            val configTypes = event.getRecords()?.let { StatementMapper.map(it) }
            Resource.success(keyword to configTypes)
        })
    }
}
