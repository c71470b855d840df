package o

import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity
import core.AppServices
import core.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoredLanguageTest {

    @Before
    fun freshProcess() {
        AppServices::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SessionStore.clear()
    }

    @After
    fun tearDown() = stopKoin()

    /** The language the user picked is the one the start screen, the launcher activity, shows. */
    @Test
    fun storedLanguageIsAppliedToTheStartScreen() {
        LanguageManager.applyLanguage(RuntimeEnvironment.getApplication(), "pt")
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        assertEquals("pt", splash.resources.configuration.locales[0].language)
    }
}
