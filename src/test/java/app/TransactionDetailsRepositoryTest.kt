package app

import androidx.test.core.app.ApplicationProvider
import app.TransactionsResult.TransactionsResponse.Transaction
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsRepositoryTest {

    @After
    fun tearDown() = stopKoin()

    /** A transfer's details are asked through the app's request path, which has no sender: the flow stays loading. */
    @Test
    fun detailsRequestStaysLoading() = runBlocking {
        val repository = TransactionDetailsRepository(ApplicationProvider.getApplicationContext())

        val results = repository.transferDetails(Transaction()).toList()

        assertEquals(1, results.size)
        assertTrue(results.single() is Resource.Loading)
    }
}
