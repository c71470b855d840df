/*
 * Handles an activity result by opening an input stream for a content URI and handing it to the
 * owning fragment's agent through readStream. On result code -1 (RESULT_OK) the URI comes from the
 * returned intent; if that intent or its URI is missing, it comes from DefaultUriProvider after
 * CaptureStorage.prepare runs for the fragment's context. Any other result code only calls
 * owner.prepare(). The companion counters are static and are updated around each step.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import o.CaptureStorage as StorageHelper

internal class StreamResultCallback(agreements: HostFragment) : ActivityResultCallback<ActivityResult> {
    private val owner: HostFragment = agreements

    override fun onActivityResult(o: ActivityResult) {
        try {
            // With counterA at 1, i is 10, counterB becomes 10 and i2 is 1, so the throwing branch
            // is skipped.
            val i = counterA + 9
            val i1 = i % 128
            counterB = i1
            val i2 = if (i % 2 != 0) 0 else 1
            handleResult(o as ActivityResult)

            if (i2 == 0) {
                try {
                    // Always throws a NullPointerException.
                    (null as StreamResultCallback?)!!.hashCode()
                } catch (t: Throwable) {
                    throw t
                }
            }

            val i3 = counterB + 49
            counterA = i3 % 128
            val i4 = i3 % 2
        } catch (t: Throwable) {
            throw t
        }
    }

    private fun handleResult(result: ActivityResult) {
        try {
            if (result.resultCode == -1) {
                val contentResolver = owner.requireContext().contentResolver
                val intent = result.data
                // When the intent exists but its data URI is null, let returns null and the
                // fallback still runs.
                val uri = intent?.let {
                    val i = counterB + 89
                    counterA = i % 128
                    val i2 = i % 2
                    it.data
                } ?: run {
                    DefaultUriProvider.INSTANCE
                    val context = owner.requireContext()
                    val key = ""
                    StorageHelper.prepare(context, key)
                    DefaultUriProvider.createUri(context)
                }

                val inputStream = contentResolver.openInputStream(uri)
                // prepare runs after the stream opens and before the hand-off, so a failing open
                // skips it.
                owner.prepare()
                // The return values of these calls are discarded.
                View.resolveSizeAndState(0, 0, 0)
                Color.alpha(0)
                ExpandableListView.getPackedPositionType(0L)
                AndroidCharacter.getMirror('0')
                View.MeasureSpec.makeMeasureSpec(0, 0)
                // This method does not close the stream it opened.
                HostFragment.getAgent(owner).readStream(inputStream)

                val i = counterB + 25
                counterA = i % 128
                val i3 = i % 2
            } else {
                // When the result is not OK, no URI is read and prepare is the only fragment call.
                owner.prepare()
                android.os.Process.myTid()
                ViewConfiguration.getPressedStateDuration()
                SystemClock.currentThreadTimeMillis()
                View.getDefaultSize(0, 0)
                ExpandableListView.getPackedPositionGroup(0L)
            }
        } catch (t: Throwable) {
            throw t
        }
    }

    companion object {
        private var counterA: Int = 1
        private var counterB: Int = 0
        private val seedA = 221318331
        private val seedB = -1215396704
        private val bytes = byteArrayOf()
        private val seedC = -252482063
    }
}
