/*
 * Collects balance results from a flow and passes each one unchanged to TinyAppLogUtil.write,
 * along with the log utility given at construction.
 */
package o

import app.Resource
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.flow.FlowCollector

/** Hands every emitted balance result over to [TinyAppLogUtil]. */
internal class BalanceCollector(
    private val logUtil: TinyAppLogUtil
) : FlowCollector<Resource<List<AccountBalance>>> {

    override suspend fun emit(value: Resource<List<AccountBalance>>) {
        write(value)
    }

    private fun write(result: Resource<List<AccountBalance>>) {
        TinyAppLogUtil.write(logUtil, result)
    }
}
