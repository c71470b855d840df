/*
 * Converts each ServerSideNodeUtils value into an ApiResult and forwards it to the wrapped
 * collector.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class WriteCollector(
  private val collector: FlowCollector<ApiResult<List<ExtHubApiContextBinder>>>,
) : FlowCollector<ServerSideNodeUtils> {
  override suspend fun emit(value: ServerSideNodeUtils) {
    read(value)
  }

  suspend fun read(result: ServerSideNodeUtils) {
    val items: ApiResult<List<ExtHubApiContextBinder>> =
      if (result.isFlag()) {
        ApiResult.success(result.getBinders())
      } else {
        ApiResult.error(ErrorType.Network.Generic(message = result.getLabel()))
      }

    collector.emit(items)
  }
}
