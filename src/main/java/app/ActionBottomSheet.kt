package app

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.mpesa.R
import o.EventLogger

/**
 * A sheet that offers one action (app/InAppUpdateBottomSheet.kt): an icon, a title, a
 * description, the action's button, which shows the sheet busy and runs [setupView], and a
 * "not now" button. Shown on the action sheet's layout (bottom_sheet_action); o.ActionBottomSheet
 * is the same sheet in the form its own callers use.
 */
abstract class ActionBottomSheet(private val screenName: String) : BottomSheetDialogFragment() {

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

    fun screenName(): String = screenName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val icon = view.requireViewById<ImageView>(R.id.actionSheetIcon)
        val res = iconRes()
        if (res != null) icon.setImageResource(res) else icon.visibility = View.GONE
        view.requireViewById<TextView>(R.id.actionSheetTitle).text = titleText()
        view.requireViewById<TextView>(R.id.actionSheetDescription).text = descriptionText()
        view.requireViewById<TextView>(R.id.actionSheetPrimaryButton).apply {
            text = updateText()
            setOnClickListener {
                showLoading()
                setupView(view)
            }
        }
        view.requireViewById<TextView>(R.id.actionSheetSecondaryButton).apply {
            text = notNowText()
            setOnClickListener { onSecondaryButtonClick(it) }
        }
    }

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
