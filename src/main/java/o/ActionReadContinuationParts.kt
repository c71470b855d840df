package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

/*
 * What o/ActionReadContinuation.java (the piece o/ReadContinuation.2.java: a flow block that loads an action's request
 * by its key and emits it under the action's name) calls. Written from that caller, as o/ActionServices.kt for the
 * built o/ActionRepository$LoadFlow.java.
 */

/**
 * The app's request source. The server it would ask and the address of its call are not in the tree (as for
 * o.DefaultActionService), so a load answers a failed connection.
 */
object DefaultDataSource : data.DataSource {
    override suspend fun load(key: String): ResultState<SimpleSorter> = ResultState.failure(ErrorType.Network.NoConnection)
}

/** The repository whose flow the block is (its `loader`); [emitResult] is what the block emits through. */
class FlowLoader {
    companion object {
        /** The loaded entry under the action's [name] on success (as o.emitActionResult), else the failure's error. */
        @JvmStatic
        suspend fun emitResult(collector: FlowCollector<ResultState<SimpleSorter>>, result: ResultState<*>, name: String?) {
            collector.emit(
                if (result.isSuccess) ResultState.success(SimpleSorter(name))
                else ResultState.failure(result.error ?: ErrorType.Network.NoConnection),
            )
        }
    }
}
