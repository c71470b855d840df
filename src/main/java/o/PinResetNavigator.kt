package o

import androidx.fragment.app.FragmentActivity
import app.PinPadFragment
import com.ixvoza.mpesa.R
import core.LoginActivity

/** The steps of the PIN reset screen: its start, the PIN pad, the success screen and the way out. */
object PinResetNavigator {
    @JvmStatic
    fun showStart(activity: FragmentActivity) = show(activity, PinResetFragment.newInstance())

    @JvmStatic
    fun showPinPad(activity: FragmentActivity) = show(activity, PinPadFragment.newInstance(true))

    @JvmStatic
    fun showSuccess(activity: FragmentActivity) = show(activity, ResetPinDialog.newInstance())

    /** The new PIN is set: back to the login with it. */
    @JvmStatic
    fun onResetConfirmed(activity: FragmentActivity) {
        activity.startActivity(LoginActivity.newIntent(activity))
        activity.finish()
    }

    private fun show(activity: FragmentActivity, fragment: androidx.fragment.app.Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContent, fragment).commitNow()
    }
}
