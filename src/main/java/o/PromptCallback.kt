package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.biometric.BiometricPrompt

/**
 * Routes each biometric prompt outcome to the owning BiometricLockActivity.
 */
class PromptCallback(private val owner: BiometricLockActivity) : BiometricPrompt.AuthenticationCallback() {

    // Authentication error callback
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)

        // Every outcome of the prompt, error, success or failure, reports to the owner before
        // anything else runs.
        owner.onPromptFinished()

        // Framework calls without effect on any state
        TextUtils.getOffsetBefore("", 0)           // 1st call
        TextUtils.indexOf("", '0')                 // 2nd call
        TextUtils.indexOf("", '0')                 // 3rd call
        View.MeasureSpec.getSize(0)                      // 4th call
        ExpandableListView.getPackedPositionType(0)              // 5th call
    }

    // Authentication success callback
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        // The owner hears the prompt finished before any stored text is replayed.
        owner.onPromptFinished()

        // Framework calls without effect on any state
        TextUtils.getCapsMode("", 0, 0)         // 1st call
        KeyEvent.normalizeMetaState(0)                    // 2nd call
        ViewConfiguration.getPressedStateDuration() // 3rd call
        TextUtils.indexOf("", '0', 0, 0)        // 4th call
        ViewConfiguration.getKeyRepeatDelay()       // 5th call

        // Stored text is replayed only when non-empty, and the input is cleared first so the
        // replay replaces, not appends.
        val str = BiometricLockActivity.editorOf(owner).storedText()
        if (str.length > 0) {

            // Update typed text and clear text
            BiometricLockActivity.presenterOf(owner).clearInput()
            // The presenter takes a char array, so the string is copied into one before entry.
            val f = str.toCharArray()
            BiometricLockActivity.presenterOf(owner).enterText(f, true)
        }
    }

    // Authentication failed callback
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()

        owner.onPromptFinished()

        // Framework calls without effect on any state
        View.resolveSizeAndState(0, 0, 0)        // 1st call
        ViewConfiguration.getMinimumFlingVelocity() // 2nd call
        Color.alpha(0)                      // 3rd call
        ViewConfiguration.getLongPressTimeout()         // 4th call
        ViewConfiguration.getLongPressTimeout()         // 5th call
    }
}
