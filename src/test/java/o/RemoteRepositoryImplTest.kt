package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteRepositoryImplTest {

    /** A point's query goes to app.ApiClient, which has no server: the flow emits a failed connection. */
    @Test
    fun itemQueryEndsOnAFailedConnection() = runBlocking {
        val result = RemoteRepositoryImpl().observeItem(1, "query").first()

        assertFalse(result.isSuccess)
        assertEquals(ErrorType.Network.NoConnection, result.error)
    }

    /** A list query with neither items nor labels asks nothing; with labels it asks and fails. */
    @Test
    fun listQuerySkipsAnEmptyRequest() = runBlocking {
        val repository = RemoteRepositoryImpl()
        assertTrue(repository.observeList(1, emptyList(), emptyList(), "query").toList().isEmpty())

        val label = SimpleSortable(object : MismatchMethodException {}, text = "label")
        val results = repository.observeList(1, null, listOf(label), "query").toList()
        assertEquals(ErrorType.Network.NoConnection, results.single().error)
    }
}
