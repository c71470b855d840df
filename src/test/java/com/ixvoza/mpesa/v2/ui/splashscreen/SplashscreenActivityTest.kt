package com.ixvoza.mpesa.v2.ui.splashscreen

import android.content.Context
import android.os.Looper
import core.AppServices
import o.HomeActivity
import core.LoginActivity
import core.Session
import core.SessionStore
import app.VerificationCodeActivity
import o.OnboardingActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.ixvoza.mpesa.R

@RunWith(RobolectricTestRunner::class)
class SplashscreenActivityTest {

    /** Each test is a fresh start of the process: no services or session left from the one before. */
    @Before
    fun freshProcess() {
        AppServices::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SessionStore.clear()
    }

    @After
    fun stopInjection() {
        stopKoin()
    }

    @Test
    fun firstRunOpensOnboarding() {
        assertOpens(OnboardingActivity::class.java)
    }

    @Test
    fun activeSessionOpensHome() {
        session().putBoolean("logged_in", true).commit()
        SessionStore.save(Session("token", System.currentTimeMillis() + 60_000))
        assertOpens(HomeActivity::class.java)
    }

    @Test
    fun expiredSessionWithAutoLoginOpensHome() {
        session().putBoolean("logged_in", true).putBoolean("auto_login", true).commit()
        SessionStore.save(Session("token", System.currentTimeMillis() - 60_000))
        assertOpens(HomeActivity::class.java)
    }

    @Test
    fun expiredSessionOpensLogin() {
        session().putBoolean("logged_in", true).commit()
        SessionStore.save(Session("token", System.currentTimeMillis() - 60_000))
        assertOpens(LoginActivity::class.java)
    }

    @Test
    fun pendingOnboardingOpensVerification() {
        session().putBoolean("registered", true).putString("onboarding_status", "PENDING")
            .putString("onboarding_msisdn", "254700000000").putString("onboarding_code", "1234").commit()
        assertOpens(VerificationCodeActivity::class.java)
    }

    @Test
    fun pendingOnboardingWithoutCodeOpensOnboarding() {
        session().putBoolean("registered", true).putString("onboarding_status", "PENDING")
            .putString("onboarding_msisdn", "254700000000").commit()
        assertOpens(OnboardingActivity::class.java)
    }

    /** A permission refused at start comes back through the start's handler: the splash shows its error. */
    @Test
    fun refusedPermissionShowsError() {
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        PermissionResultHandler.onActivityResult(mapOf("android.permission.CAMERA" to false))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(core.LocalizedStrings.get(splash, R.string.error_op_generic_msg), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** The onboarding's quit (result 25) comes back through ActivityResultHandler: the app closes. */
    @Test
    fun onboardingQuitClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        shadowOf(splash).receiveResult(next, 25, null)
        assertTrue(splash.isFinishing)
    }

    private fun session() =
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE).edit()

    private fun assertOpens(screen: Class<*>) {
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        // The onboarding answers the splash (ActivityResultHandler), so the splash stays under it.
        assertEquals(screen != OnboardingActivity::class.java, splash.isFinishing)
    }
}
