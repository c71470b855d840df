package app

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import base.BaseFragment
import com.ixvoza.mpesa.R
import o.ActivityUtils

/**
 * The base of a form's footer screens (app/FormResultFragment.kt): the screen shows its primary and
 * secondary [FormFooter.Action]s, and a back press goes to [onNavigateBack]. Not shared.BaseFormFragment
 * (the move-money form's base). Written from its one subclass.
 */
abstract class BaseFormFragment(name: String) : BaseFragment(name, R.layout.fragment_form_footer) {

    private var bulkStyle = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onNavigateBack()
    }

    abstract fun primaryAction(): FormFooter.Action

    abstract fun secondaryAction(): FormFooter.Action

    /** A back press: leaves the form's screen. */
    open fun onNavigateBack() {
        prepareNavigation()
        parentFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (bulkStyle) view.findViewById<LinearLayout>(R.id.form_footer)!!.orientation = LinearLayout.VERTICAL
        FormFooter.bind(view.findViewById<Button>(R.id.form_footer_primary)!!, primaryAction())
        FormFooter.bind(view.findViewById<Button>(R.id.form_footer_secondary)!!, secondaryAction())
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    /** The footer of a payment to many: its actions stacked. */
    fun applyBulkStyle() {
        bulkStyle = true
    }

    /** Before the screen navigates away: the keyboard closes and back presses go to the activity again. */
    fun prepareNavigation() {
        ActivityUtils.hideKeyboard(requireActivity())
        backCallback.isEnabled = false
    }
}
