package o

import android.telephony.cdma.CdmaCellLocation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects the account balance flow and passes each update to [BalanceFlowCollector].
 */
internal class FlowWriter(
    private val genie: BalanceScreen,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        genie.prepare()
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val start = BalanceRepositories.repository().balances()
        start.collect(BalanceScreenCollector(genie))
    }
}
