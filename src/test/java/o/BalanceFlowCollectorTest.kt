package o

import android.content.ContextWrapper
import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BalanceFlowCollectorTest {

    /** A failed balance reply answers the fetch with its error, and the account updates with it too. */
    @Test
    fun failedReplyAnswersTheFetchAndTheUpdates() = runBlocking {
        val callback = BalanceCallback(ContextWrapper(null))
        val results = mutableListOf<Resource<List<AccountBalance>>>()
        BalanceFlowCollector<Unit>(callback, FlowCollector { results.add(it) })
            .emit(BalanceEvent(EventRecord.Status.FAILURE, false, "E12", "balance unavailable"))

        val result = results.single()
        assertEquals("balance unavailable", (result.error as ErrorType.Network.Generic).message)
        assertSame(result, callback.accountUpdates().replayCache.single())
    }
}
