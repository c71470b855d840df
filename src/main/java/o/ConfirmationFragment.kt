package o

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import shared.MoveMoneyViewModel

/**
 * The move-money confirmation (o/ScreenNavigator.kt's Confirmation screen): what is about to be sent,
 * row by row, with confirm (the flow goes on to sending it) and cancel (back to the form).
 */
open class ConfirmationFragment : Fragment(R.layout.fragment_move_money_confirmation) {

    private var transaction: PendingTransaction? = null

    protected val viewModel: MoveMoneyViewModel
        get() = ViewModelProvider(requireParentFragment())[MoveMoneyViewModel::class.java]

    /** The transaction confirmed: the one handed over, else the host's pending one. */
    protected fun transaction(): PendingTransaction? =
        transaction ?: (parentFragment as? ServiceFragment)?.pendingTransaction

    open fun titleRes(): Int = R.string.move_money_confirmation_title

    /** The rows shown: label and value. */
    open fun rows(): List<Pair<String, String>> {
        val pending = transaction()
        val service = pending?.service ?: viewModel.selectedService()
        val rows = mutableListOf(LocalizedStrings.get(this, R.string.move_money_confirmation_service) to service.name)
        pending?.formType?.let { rows += LocalizedStrings.get(this, R.string.move_money_confirmation_form) to it.name }
        return rows
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.confirmationTitle).text = LocalizedStrings.get(this, titleRes())
        val details = ViewCompat.requireViewById<LinearLayout>(view, R.id.confirmationDetails)
        rows().forEach { (label, value) ->
            details.addView(TextView(requireContext()).apply { text = label })
            details.addView(TextView(requireContext()).apply {
                text = value
                setTextAppearance(android.R.style.TextAppearance_Medium)
            })
        }
        ViewCompat.requireViewById<Button>(view, R.id.confirmButton).apply {
            text = LocalizedStrings.get(this@ConfirmationFragment, R.string.move_money_confirm)
            setOnClickListener { viewModel.onConfirmed() }
        }
        ViewCompat.requireViewById<Button>(view, R.id.cancelButton).apply {
            text = LocalizedStrings.get(this@ConfirmationFragment, R.string.move_money_cancel)
            setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConfirmationFragment = ConfirmationFragment()

        @JvmStatic
        fun forTransaction(transaction: PendingTransaction?): ConfirmationFragment =
            ConfirmationFragment().apply { this.transaction = transaction }
    }
}
