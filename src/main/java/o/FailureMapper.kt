/*
 * Turns each update failure into a result and passes it on to the wrapped flow collector: a
 * present message becomes a generic network error, otherwise the customer list is copied and
 * converted into the success value.
 */
package o

import com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer as Extension
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class FailureMapper<T>(
    private val collector: FlowCollector<DataResult<List<Extension>>>
) : FlowCollector<UpdateFailure> {

    // A failure message maps to a network error; otherwise the blocked customers are mapped to the result.
    override suspend fun emit(value: UpdateFailure) {
        val output = if (value.message == null) {
            // A null customer list stays null here and is handed to toExtensions unchanged.
            val list = value.customers?.let { src ->
                val dest = ArrayList<RequestMoneyBlockedCustomer>()
                src.forEach(dest::add)
                dest
            }
            DataResult.success(list.toExtensions())
        } else {
            DataResult.failure(ErrorType.Network.Generic(message = value.message))
        }
        collector.emit(output)
    }
}
