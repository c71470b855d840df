package o

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultEventTrackerTest {

    /** track(origin) puts the origin, under its name, on the tracker's pages; clear() empties them. */
    @Test
    fun trackPublishesTheOriginAndClearEmptiesIt() {
        val binder = Proxy.newProxyInstance(Binder::class.java.classLoader, arrayOf(Binder::class.java)) { _, _, _ -> null } as Binder
        val tracker = DefaultEventTracker(binder)
        val origin = object : EventOrigin {
            override val name = "tier_upgrade"
        }
        tracker.track(origin)
        val message = tracker.pages.value!!
        assertEquals("tier_upgrade", message.name)
        assertSame(origin, message.buffer)
        tracker.clear()
        assertNull(tracker.pages.value)
    }
}
