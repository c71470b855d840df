/*
 * Receives an activity result and maps its result code to what the owning BiometricLockActivity
 * does next. It reads the owner's flags and presenter through static accessors on
 * BiometricLockActivity. Result codes other than 0, 1, 2 and 5 are ignored.
 */
package o

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Class responsible for handling the activity results of [BiometricLockActivity].
 */
class BiometricLockResultHandler(private val owner: BiometricLockActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(o: ActivityResult) {
        handleResult(o as ActivityResult)
    }

    private fun handleResult(result: ActivityResult) {
        val resultCode = result.resultCode

        when (resultCode) {
            // On code 0 the activity finishes only when finishOnCancel is set; otherwise it stays
            // open.
            0 -> {
                if (BiometricLockActivity.finishOnCancel(owner)) {
                    owner.finish()
                }
                return
            }

            1 -> {
                // Code 1 always finishes, returning 5 when forwardsResult is set and 0 otherwise.
                if (BiometricLockActivity.forwardsResult(owner)) {
                    owner.setResult(5)
                } else {
                    owner.setResult(0)
                }
                owner.finish()
                return
            }

            2 -> {
                // Code 2 never finishes. The checks run in order, so verify-only wins over setup
                // mode, and pending text is restored only when neither applies.
                if (BiometricLockActivity.isVerifyOnly(owner)) {
                    BiometricLockActivity.presenterOf(owner).setVerified(true)
                    return
                }

                if (owner.isSetupMode()) {
                    BiometricLockActivity.presenterOf(owner).setVerified(SecuritySettings.defaultVerified())
                    return
                }

                val effectEnabled = BiometricLockActivity.hasPendingText(owner)
                if (effectEnabled) {
                    BiometricLockActivity.presenterOf(owner).restoreText(BiometricLockActivity.pendingTextOf(owner))
                }
                return
            }

            5 -> {
                owner.setResult(5)
                owner.finish()
                return
            }
        }
    }
}
