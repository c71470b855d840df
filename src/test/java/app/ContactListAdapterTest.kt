package app

import android.os.Looper
import o.ContactListMode
import o.ContactListType
import o.ExtHubContextBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactListAdapterTest {

    @After
    fun stopInjection() = stopKoin()

    /** Searching a contact list keeps the contacts whose name or number holds the text, and tells when none does. */
    @Test
    fun searchNarrowsTheContacts() {
        val results = ArrayList<Pair<Boolean, Boolean>>()
        val listener = object : ItemActionListener {
            override fun onItemClicked(item: ExtHubContextBinder) {}
            override fun onActionClicked(type: ExtHubContextBinder.Type) {}
        }
        val adapter = ContactListAdapter(
            RuntimeEnvironment.getApplication(), ContactListType.ALL, ContactListMode.SELECT_CONTACT, listener
        ) { empty, searching -> results.add(empty to searching) }

        adapter.submitItems(listOf(contact("Ann", "0711000111"), contact("Bob", "0722000222")))
        awaitFilter(results, 1)
        assertEquals(
            listOf(ExtHubContextBinder.Type.ADD_NATIVE_CONTACT, ExtHubContextBinder.Type.CONTACT, ExtHubContextBinder.Type.CONTACT),
            adapter.getFilteredItems().map { it.type }
        )

        adapter.filterByQuery("ann")
        awaitFilter(results, 2)
        assertEquals(listOf("Ann"), adapter.getFilteredItems().map { it.displayName })
        assertEquals(false to true, results.last())

        adapter.filterByQuery("0799")
        awaitFilter(results, 3)
        assertEquals(true to true, results.last())
    }

    private fun contact(name: String, number: String) =
        ExtHubContextBinder(ExtHubContextBinder.Type.CONTACT, name).apply { this.number = number }

    /** The filter works on its own thread and hands its result to the main looper. */
    private fun awaitFilter(results: List<Pair<Boolean, Boolean>>, count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (results.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(count, results.size)
    }
}
