package o

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/*
 * What o/NotificationInboxFragment.kt calls beside its view model. Written from that caller.
 */

/** The inbox's host screen view model: the home screen's (o.ViewModelHolder, also a Koin viewModel), its navigator. */
typealias HostActivityViewModel = ViewModelHolder

/** An activity that hosts the app's screens and hears when one of them comes back to the front. */
interface ScreenHost {
    fun onScreenResumed()
}

/** Shows the fragment's screen, or keeps it hidden (its view's visibility). */
fun Fragment.setScreenVisible(visible: Boolean) {
    view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** The system's network settings (the no-internet dialog's settings option). */
object SystemSettings {
    @JvmStatic
    fun createIntent(): Intent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
}

/** The check that the customer is who they say before a voucher code shows: the PIN lock, verifying only. */
object VoucherVerificationActivity {
    /** The PIN lock in verify-only mode; [finishOnCancel]: a cancel ends it without a result. */
    @JvmStatic
    fun createIntent(context: Context, finishOnCancel: Boolean): Intent =
        Intent(context, BiometricLockActivity::class.java)
            .putExtra(BiometricLockActivity.EXTRA_VERIFY_ONLY, true)
            .putExtra(BiometricLockActivity.EXTRA_FINISH_ON_CANCEL, finishOnCancel)
}

/** A message dialog with a title, a description, an OK-side button and a neutral one. */
class CustomAlertDialog(
    private val context: Context,
    private val title: String,
    private val description: String,
    private val positiveText: String,
    private val onPositiveClick: () -> Unit,
    private val neutralText: String,
    private val onNeutralClick: (DialogInterface) -> Unit
) {
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(description)
        .setPositiveButton(positiveText) { _, _ -> onPositiveClick() }
        .setNeutralButton(neutralText) { dialog, _ -> onNeutralClick(dialog) }
        .show()
}
