package o

import android.content.Context
import android.content.Intent

/**
 * The biometric login's setup (o/JsTimers.kt's switch): the PIN lock o.BiometricLockActivity in its
 * setup mode, where a right PIN turns biometric login on. Written as o.StartPinScreen is: the tree
 * names the screen and its intent only.
 */
object BiometricSetupActivity {
    @JvmStatic
    fun newIntent(context: Context): Intent =
        Intent(context, BiometricLockActivity::class.java).putExtra(BiometricLockActivity.EXTRA_SETUP, true)
}
