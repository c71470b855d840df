package core

import android.content.Context
import android.os.Looper
import app.PinPadEvent
import app.PinPadViewModel
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity
import o.LoginContract
import o.LoginViewModel
import o.PinCheckResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        AppServices::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SessionStore.clear()
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit()
            .putBoolean("logged_in", true).putString("user_id", "254700000000").commit()
    }

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** The PIN pad opens on its own screen and stops where PinPadFragment decodes its hidden name. */
    @Test
    fun expiredSessionReachesPinPad() {
        SessionStore.save(Session("token", System.currentTimeMillis() - 60_000))
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        val pinPad = Robolectric.buildActivity(LoginActivity::class.java, next)
        val stop = runCatching { pinPad.setup() }.exceptionOrNull()
        assertTrue(stop is LinkageError || stop is IllegalStateException)
        assertNotNull(pinPad.get().findViewById(R.id.container))
    }

    /** A wrong PIN is refused and the keypad comes back; the right one opens a session. */
    @Test
    fun pinPadChecksPin() {
        LoginServer(app).register("254700000000", "2580")
        val pinPad = PinPadViewModel(SessionManager(app))
        val login = LoginViewModel(SessionManager(app), LoginServer(app))
        pinPad.enteredPins().observeForever { login.onAction(LoginContract.Action.SubmitPin(it)) }
        login.effects().observeForever {
            if (it is LoginContract.Effect.PinRejected) pinPad.onPinRejected(it.result.code)
        }

        PinPadViewModel.appendDigits(pinPad, "1111".toCharArray())
        pinPad.onEnterPressed()
        val refused = login.effects().value as LoginContract.Effect.PinRejected
        assertEquals(PinCheckResult.Companion.Code.WRONG_PIN, refused.result.code)
        assertEquals(PinPadEvent.SHOW_KEYPAD, pinPad.pinEvents().value)
        assertTrue(!SessionValidator.isActive(SessionStore.current()))

        PinPadViewModel.appendDigits(pinPad, "25809".toCharArray())
        assertEquals(4, pinPad.pinState().value!!.size)
        pinPad.onEnterPressed()
        assertEquals(LoginContract.Effect.OpenHome, login.effects().value)
        assertTrue(SessionValidator.isActive(SessionStore.current()))
    }

    /** A reset asks for the new PIN twice and hands it on only when both match. */
    @Test
    fun pinResetConfirmsNewPin() {
        val pinPad = PinPadViewModel(SessionManager(app))
        pinPad.startPinReset()
        PinPadViewModel.appendDigits(pinPad, "4071".toCharArray())
        pinPad.onEnterPressed()
        assertEquals(PinPadEvent.CONFIRM_PIN, pinPad.pinEvents().value)
        PinPadViewModel.appendDigits(pinPad, "4072".toCharArray())
        pinPad.onEnterPressed()
        assertEquals(PinPadEvent.NEW_PIN, pinPad.pinEvents().value)
        assertEquals(null, pinPad.enteredPins().value)
        for (typed in listOf("4071", "4071")) {
            PinPadViewModel.appendDigits(pinPad, typed.toCharArray())
            pinPad.onEnterPressed()
        }
        assertEquals("4071", String(pinPad.enteredPins().value!!))
    }
}
