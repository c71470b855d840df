package app

import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkMenuHandlerTest {

    @After
    fun tearDown() = stopKoin()

    /** The screen's action, first in the process, opens the network settings and returns. */
    @Test
    fun actionOpensNetworkSettings() {
        val screen = Robolectric.buildActivity(NetworkMenuHandler::class.java).get()
        NetworkMenuHandler.read(screen)
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }
}
