/*
 * Forwards every Double value update emitted by a flow straight to the host through
 * UpdateHost.onUpdate.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitAdapter(private val host: UpdateHost) : FlowCollector<ValueUpdate<Double>> {
  override suspend fun emit(value: ValueUpdate<Double>) {
    handle(value)
  }

  private fun handle(value: ValueUpdate<Double>): Unit {
    UpdateHost.onUpdate(host, value)
    return Unit
  }
}
