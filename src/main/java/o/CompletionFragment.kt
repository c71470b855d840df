package o

import androidx.lifecycle.ViewModelProvider
import app.InfoToolbarFragment
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import shared.MoveMoneyViewModel

/**
 * The move-money completion (o/ScreenNavigator.kt's Complete screen): whether the transaction was
 * sent, with its message; the button ends the flow (Done).
 */
open class CompletionFragment : InfoToolbarFragment("", R.layout.fragment_info_toolbar) {

    protected val viewModel: MoveMoneyViewModel
        get() = ViewModelProvider(requireParentFragment())[MoveMoneyViewModel::class.java]

    protected fun outcome(): TransactionOutcome? = viewModel.currentTransaction()

    open fun titleRes(): Int = R.string.move_money_completion_title

    override fun title(): String = LocalizedStrings.get(this, titleRes())

    override fun message(): String = LocalizedStrings.get(
        this,
        if (outcome()?.succeeded == true) R.string.move_money_completion_sent else R.string.move_money_completion_not_sent
    )

    override fun description(): CharSequence = outcome()?.message ?: ""

    override fun iconRes(): Int = if (outcome()?.succeeded == true) R.drawable.hi_tick_outline else R.drawable.hi_warning

    override fun primaryAction(): ActionButton =
        ActionButton(ButtonStyle.CONFIRMATION, LocalizedStrings.get(this, R.string.move_money_done)) { viewModel.onCompletionClosed() }

    override fun isCloseable(): Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(): CompletionFragment = CompletionFragment()
    }
}
