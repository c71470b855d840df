package o

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** A new push token is kept before the base goes on (it stops at its hidden preference key, the push SDK being off). */
    @Test
    fun newTokenIsKept() {
        val service = Robolectric.setupService(MessagingService::class.java)
        runCatching { service.onNewToken("token-1") }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("push_token", Context.MODE_PRIVATE)
        assertEquals("token-1", prefs.getString("token", null))
    }
}
