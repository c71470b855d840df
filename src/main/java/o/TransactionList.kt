package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import java.math.BigDecimal
import java.util.Date

/*
 * The transaction list as its compiled mapping body (o/TransactionMappingLambda.kt) uses it and the tree holds
 * nowhere (DEVELOPERS.md step 3): the stored records, their order, the list's rows and states, and the view model
 * that holds the list's state and the account session's currency.
 */

/** One transaction as the list gets it: its id, title, signed amount (with the amount's text), date, description and reference. */
class TransactionRecord(
    val id: String,
    val title: String,
    val amount: BigDecimal,
    val amountText: String,
    val date: Date,
    val description: String?,
    val reference: String?,
)

/** Newest first. */
class TransactionOrderComparator : Comparator<TransactionRecord> {
    override fun compare(first: TransactionRecord, second: TransactionRecord): Int = second.date.compareTo(first.date)
}

/** A row of the transaction list. */
sealed class TransactionListItem {
    data class Transaction(
        val id: String,
        val title: String,
        val type: TransactionOperationType,
        val date: Date,
        val amount: BigDecimal,
        val formattedAmount: String,
        val description: String,
        val reference: String,
        val label: String,
    ) : TransactionListItem()
}

/** The transaction list's state (o/TransactionMappingLambda.kt imports it as `UiState`, the name the KYC form's state holds). */
sealed class TransactionsUiState {
    data class Success(val items: List<TransactionListItem.Transaction>) : TransactionsUiState()
}

/** The account the list is shown for: the currency its amounts are in (none known: no currency text). */
class TransactionSession(val currency: String?)

/** The transaction list's view model: the session and the list's state. */
class TransactionListViewModel(val session: TransactionSession) : ViewModel() {
    private val transactionsState = MutableLiveData<TransactionsUiState>()

    val transactions: LiveData<TransactionsUiState> = transactionsState

    companion object {
        /** Money in for an amount of zero or more, money out for a negative one. */
        @JvmStatic
        fun operationTypeOf(amount: BigDecimal): TransactionOperationType =
            if (amount.signum() >= 0) TransactionOperationType.Credit else TransactionOperationType.Debit

        @JvmStatic
        fun transactionsStateOf(viewModel: TransactionListViewModel): MutableLiveData<TransactionsUiState> =
            viewModel.transactionsState
    }
}
