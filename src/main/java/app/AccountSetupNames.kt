package app

import android.view.View

/** Account activation's view model under the name the complete screen calls it. */
typealias AccountSetupViewModel = o.AccountActivationViewModel

/** The activation complete screen's button. */
class ConfirmAction(private val fragment: ActivateAccountCompleteFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivateAccountCompleteFragment.onConfirm(fragment)
    }
}
