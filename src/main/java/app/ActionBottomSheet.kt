package app

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.View
import com.ixvoza.mpesa.R
import o.EventLogger

/**
 * A sheet that offers one action (app/InAppUpdateBottomSheet.kt): o.ActionBottomSheet in the
 * form these callers use. The action's button shows the sheet busy and runs [setupView]; the
 * second button is "not now".
 */
abstract class ActionBottomSheet(private val screenName: String) : o.ActionBottomSheet(screenName) {

    abstract fun titleText(): String

    abstract fun descriptionText(): Spanned

    abstract fun iconRes(): Int?

    abstract fun updateText(): String

    abstract fun notNowText(): String

    /** The action's work, run when its button is tapped. */
    open fun setupView(view: View) {
    }

    open fun onSecondaryButtonClick(view: View) {
        dismiss()
    }

    final override fun getTitle(): String = titleText()

    final override fun getDescription(): CharSequence = descriptionText()

    final override fun getIcon(): Int? = iconRes()

    final override fun getSubtitle(): String = updateText()

    final override fun getFooter(): String = notNowText()

    final override fun onPrimaryClick(view: View) {
        showLoading()
        setupView(view)
    }

    final override fun onSecondaryClick(view: View) = onSecondaryButtonClick(view)

    /** The action's button stays disabled while its work runs. */
    fun showLoading() {
        view?.findViewById<View>(R.id.actionSheetPrimaryButton)?.isEnabled = false
    }

    fun hideLoading() {
        view?.findViewById<View>(R.id.actionSheetPrimaryButton)?.isEnabled = true
    }

    fun trackEvent(event: NamedTrackingEvent) {
        EventLogger.log(event.name, screenName)
    }

    /** Tells the sheet's host, through a fragment result, that the update check is over. */
    fun continueAfterUpdateCheck(context: Context) {
        if (isAdded) {
            parentFragmentManager.setFragmentResult(UPDATE_CHECK_DONE, Bundle())
        }
    }

    companion object {
        /** The fragment result key the host listens on to go on after the update check. */
        const val UPDATE_CHECK_DONE = "update_check_done"
    }
}
