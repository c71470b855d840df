package o

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.ixvoza.mpesa.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The PIN dialog of the second PIN screens (o.BiometricLockActivity hosts it and is its
 * [Presenter]): a title and the PIN field, run through the steps of o.IDebugStateView.
 * Its observers are o/PinStepSink.kt (the steps) and o/PinCharsSink.kt (the typed PIN), which
 * call the accessors of the companion. The field gives way to a fixed mask while the dialog is
 * locked (a PIN being checked, or refused).
 */
class PinFlow : Fragment(R.layout.fragment_pin_flow) {

    /** What the host does at the steps that leave the dialog. */
    interface Presenter {
        fun dismissPinDialog()
        fun isReady(): Boolean
        fun showMessage(message: String)
        fun onPinSuccess()
        fun shouldFinishOnSuccess(): Boolean
        fun finishWithSuccess()
        fun continueAfterSuccess()
        fun showAccountBlocked()
        fun showFirstLoginNoFastConnection()
        fun showWrongAccountState()
        fun showChangeVerifying()
        fun showChangeMismatch()
        fun showPinError()
        fun showForcePinReset()
        fun showForgotPin()
        fun showActivateError()
    }

    class PinLayout(root: View) {
        val pinView: EditText = ViewCompat.requireViewById(root, R.id.pinView)
        val confirmView: TextView = ViewCompat.requireViewById(root, R.id.confirmView)
    }

    class Views(root: View) {
        val title: TextView = ViewCompat.requireViewById(root, R.id.pinTitle)
        val pinLayout = PinLayout(ViewCompat.requireViewById(root, R.id.pinLayout))
    }

    private val model: IDebugStateView by viewModel()
    private val typed = MutableLiveData<CharArray>()
    private lateinit var views: Views
    private var locked = false
    private var showOnly = false
    private var titleId = R.string.default_pin_pad_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views = Views(view)
        views.pinLayout.pinView.doAfterTextChanged { typed.value = it?.toString().orEmpty().toCharArray() }
        typed.observe(viewLifecycleOwner, PinCharsSink(this))
        model.steps().observe(viewLifecycleOwner, PinStepSink(this))
        if (model.steps().value == null) {
            model.start(firstStep())
        }
    }

    private fun firstStep(): IDebugStateView.PinState.Step =
        arguments?.getString(ARG_FIRST_STEP)?.let { IDebugStateView.PinState.Step.valueOf(it) }
            ?: IDebugStateView.PinState.Step.ENTER

    /** The PIN as typed so far. */
    fun typedText(): String = views.pinLayout.pinView.text.toString()

    fun clearInput() {
        views.pinLayout.pinView.text = null
    }

    /** Puts [chars] in the field; with [submit] a full PIN goes to the check, else it is only shown. */
    fun enterText(chars: CharArray, submit: Boolean) {
        showOnly = !submit
        views.pinLayout.pinView.setText(String(chars))
        showOnly = false
    }

    fun restoreText(text: String) {
        enterText(text.toCharArray(), false)
    }

    fun setVerified(verified: Boolean) {
        model.setVerified(verified)
    }

    fun forgotPin() {
        model.forgotPin()
    }

    /** Takes the PIN again at the current step (after a refused or mismatched one). */
    fun retry() {
        showEntry(titleId)
    }

    private fun showEntry(title: Int) {
        setTitle(title)
        locked = false
        applyLock()
        clearInput()
    }

    private fun setTitle(title: Int) {
        titleId = title
        views.title.setText(title)
    }

    private fun lock() {
        locked = true
        applyLock()
    }

    private fun applyLock() {
        views.pinLayout.pinView.isVisible = !locked
        views.pinLayout.confirmView.text = MASK.take(typedText().length)
        views.pinLayout.confirmView.isVisible = locked
    }

    companion object {
        const val ARG_FIRST_STEP = "first_step"
        private const val MASK = "\u2022\u2022\u2022\u2022"

        fun pinPresenter(flow: PinFlow): Presenter = flow.requireActivity() as Presenter

        fun views(flow: PinFlow): Views = flow.views

        fun isLocked(flow: PinFlow): Boolean = flow.locked

        /** The shown field takes the focus, and the PIN's length. */
        fun bind(flow: PinFlow, pinView: View) {
            pinView.isEnabled = !flow.locked
            if (!flow.locked) pinView.requestFocus()
        }

        /** The typed PIN goes to the check once it is full (not when only shown). */
        fun submit(flow: PinFlow, chars: CharArray) {
            if (!flow.showOnly && !flow.locked) flow.model.enterText(chars, true)
        }

        fun onEnter(flow: PinFlow) = flow.showEntry(R.string.default_pin_pad_title)

        fun showVerifying(flow: PinFlow) = flow.lock()

        fun showBlocked(flow: PinFlow) = flow.lock()

        fun showChangeEnter(flow: PinFlow) = flow.showEntry(R.string.change_pin_pin_pad_title)

        fun showChangeNew(flow: PinFlow) = flow.showEntry(flow.titleId)

        fun showChangeNewAction(flow: PinFlow) = flow.setTitle(R.string.change_pin_new_pin_pad_title)

        fun showChangeConfirm(flow: PinFlow) = flow.showEntry(R.string.change_pin_confirm_pin_pad_title)

        fun showActivateStart(flow: PinFlow) = flow.showEntry(R.string.activate_pin_pin_pad_title)

        fun showActivateNewRating(flow: PinFlow) = flow.setTitle(R.string.activate_pin_new_pin_pad_title)

        fun showActivateConfirm(flow: PinFlow) = flow.showEntry(R.string.activate_pin_confirm_pin_pad_title)

        fun showBlacklistedExtra(flow: PinFlow) = flow.setTitle(R.string.change_pin_blacklisted_pin_pad_title)
    }
}
