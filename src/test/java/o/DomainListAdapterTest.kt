package o

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DomainListAdapterTest {

    @After
    fun tearDown() = stopKoin()

    /** A second tap on the remove button of an item already gone removes nothing more. */
    @Test
    fun secondRemoveOfSameItemDoesNothing() {
        val gone = DomainUtil("Home")
        val adapter = DomainListAdapter(mutableListOf(gone, DomainUtil("Work")), RuntimeEnvironment.getApplication())
        DomainListAdapter.removeAt(adapter, gone)
        DomainListAdapter.removeAt(adapter, gone)
        assertEquals(1, adapter.itemCount)
    }
}
