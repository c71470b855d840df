/*
 * Maps each emitted value, cast to BlockedListResponse, to a Resource: failure with a network
 * error when an error message is present, otherwise success, both carrying a SimpleSorter built
 * from meta's lifecycle.
 */
package o

import app.Resource as Bounds
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class ResultEmitter<T>(private val meta: ActionMeta, private val collector: FlowCollector<Bounds<SimpleSorter>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        emitResult(value as BlockedListResponse)
    }

    suspend fun emitResult(other: BlockedListResponse) {
        var bounds: Bounds<SimpleSorter>
        if (StringUtils2.isNotEmpty(other.errorMessage())) {
            bounds = Bounds.Companion.failure(ErrorType.Network.Generic(message = other.errorMessage()), SimpleSorter(meta.getLifecycle()))
        } else {
            val sorter = SimpleSorter(meta.getLifecycle())
            bounds = Bounds.Companion.success(sorter)
        }
        collector.emit(bounds)
    }
}
