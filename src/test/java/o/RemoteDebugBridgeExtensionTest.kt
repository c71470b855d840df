package o

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteDebugBridgeExtensionTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** With no SIM the check shows its error tip, whose button starts the check again in place of this one. */
    @Test
    fun noSimShowsErrorTipThatChecksAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        val activity = Robolectric.buildActivity(
            RemoteDebugBridgeExtension::class.java,
            RemoteDebugBridgeExtension.createIntent(context, false)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tip = activity.supportFragmentManager.findFragmentByTag(showErrorTipDialog::class.java.name) as showErrorTipDialog
        (tip.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteDebugBridgeExtension::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
