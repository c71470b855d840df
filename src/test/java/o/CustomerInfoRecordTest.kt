package o

import android.content.ContextWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerInfoRecordTest {

    @After
    fun tearDown() = stopKoin()

    /** An enabled customer-info reply becomes a record with its name and value; a disabled one is skipped. */
    @Test
    fun enabledRepliesBecomeRecords() = runBlocking {
        val results = mutableListOf<ResultState<ExtensionOpt.MethodInvokeOptimizer>>()
        flowOf(TinyCheckAppXInterceptor(false, "off", "0"), TinyCheckAppXInterceptor(true, "tier", "2"))
            .collect(ActionCallbackFlowCollector(BalanceCallback(ContextWrapper(null)), FlowCollector { results.add(it) }))

        val record = results.single().data!!
        assertEquals("tier" to "2", record.key to record.value)
    }

    /** A page event fills the record's page fields in place. */
    @Test
    fun pageEventFillsTheRecord() = runBlocking {
        val results = mutableListOf<ResultState<MethodInvokeOptimizer>>()
        val record = MethodInvokeOptimizer(key = "tier")
        BalanceCallback.read(PrepareSpaEvent(true, "home", "/home", "t1"), FlowCollector { results.add(it) }, record)

        assertEquals(listOf("home", "/home", "t1", "tier"), listOf(record.name, record.path, record.tag, results.single().data!!.key))
    }
}
