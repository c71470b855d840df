package app

import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.ixvoza.mpesa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignaturePadTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    private fun touch(pad: SignaturePadView, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** A stroke drawn on the pad is kept by the view model; continue hands over a bitmap of the pad's size; clear empties it. */
    @Test
    fun drawnStrokeBecomesTheSignatureBitmap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SignaturePadFragment.newInstance()).commitNow()
        val pad = activity.requireViewById<SignaturePadView>(R.id.signaturePad)
        pad.layout(0, 0, 300, 120)
        touch(pad, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(pad, MotionEvent.ACTION_MOVE, 100f, 60f)
        touch(pad, MotionEvent.ACTION_UP, 200f, 90f)
        val viewModel = activity.getViewModel<SignatureViewModel>()
        assertTrue(viewModel.hasSignature().value!!)
        var saved: android.graphics.Bitmap? = null
        viewModel.getSignatureBitmap().observe(activity) { saved = it }
        viewModel.submitSignature()
        assertEquals(300, saved!!.width)
        assertEquals(120, saved!!.height)
        viewModel.clearSignature()
        assertFalse(viewModel.hasSignature().value!!)
        assertTrue(viewModel.strokes().isEmpty())
    }
}
