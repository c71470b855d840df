package o

import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EventSinkTest {

    /** An untagged sink passes on an event of its type. */
    @Test
    fun untaggedEventOfItsTypeIsSent() = runBlocking {
        val events = produce<String> { EventSink("", this, String::class.java).onEvent("paid") }
        assertEquals("paid", events.receiveCatching().getOrNull())
    }
}
