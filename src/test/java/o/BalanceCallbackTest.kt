package o

import app.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BalanceCallbackTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** A balance fetch waits for the query's reply event and publishes its outcome to the balance updates. */
    @Test
    fun fetchEndsWithTheReply() = runBlocking {
        val repository = GlobalContext.get().get<RVClassLoaderFactory>()
        withTimeout(10_000) {
            val results = async(Dispatchers.IO) { repository.accounts().take(2).toList() }
            while (!results.isCompleted) {
                EventBus.getDefault().post(BalanceEvent(EventRecord.Status.FAILURE, true, "1", "refused"))
                delay(50)
            }
            assertTrue(results.await()[1] is Resource.Error)
            assertTrue(repository.accountUpdates().first() is Resource.Error)
        }
    }
}
