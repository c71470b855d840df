package core

import android.widget.TextView
import com.ixvoza.mpesa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorActivityTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** The splash screen's error intent shows the generic error screen; OK closes it with the screen's result. */
    @Test
    fun errorScreenShowsMessageAndClosesWithResult() {
        val context = RuntimeEnvironment.getApplication()
        val intent = ErrorActivity.newIntent(context, "E1", null, "no line", false, null, false, 108)
        val activity = Robolectric.buildActivity(ErrorActivity::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.generic_error_title),
            activity.requireViewById<TextView>(R.id.errorTitle).text.toString())
        assertEquals(context.getString(R.string.bundles_external_genericError_description, "no line"),
            activity.requireViewById<TextView>(R.id.errorDescription).text.toString())
        activity.requireViewById<TextView>(R.id.errorPrimaryButton).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(16, shadowOf(activity).resultCode)
    }
}
