package app

import android.content.ComponentName
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixvoza.mpesa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerificationCodeActivityTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    @Test
    fun onlyTheCodeSentVerifiesTheNumber() {
        val intent = VerificationCodeActivity.createIntent(
            RuntimeEnvironment.getApplication(), VerificationRequest("254700000000", "1234")
        )
        val screen = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        // Opened for a result, as the phone verification screen opens it.
        shadowOf(screen).setCallingActivity(ComponentName(screen, "app.PhoneVerificationActivity"))
        val input = screen.requireViewById<EditText>(R.id.codeInput)
        val confirm = screen.requireViewById<Button>(R.id.codeConfirm)

        input.setText("9999")
        confirm.performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<TextView>(R.id.codeError).visibility)
        assertFalse(screen.isFinishing)

        input.setText("1234")
        confirm.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(VerificationCodeActivity.RESULT_VERIFIED, shadowOf(screen).resultCode)
    }
}
