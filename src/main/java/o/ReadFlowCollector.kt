/*
 * Forwards each flow emission, cast to String, to PaymentActivity.handleInput for the owning
 * activity.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ReadFlowCollector(private val owner: PaymentActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handle(value as String)
    }

    private fun handle(value: String) {
        PaymentActivity.handleInput(this.owner, value)
    }
}
