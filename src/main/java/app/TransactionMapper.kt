package app

import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails

/** Between a pending transaction's row and the history details that its screens hand on (app/PendingTransactionsFragment.kt). */
object TransactionMapper {
    fun toPendingTransactionItem(details: TransactionHistoryDetails): PendingTransactionItem.Transaction =
        PendingTransactionItem.Transaction(details)

    fun toTransactionHistoryDetails(item: PendingTransactionItem.Transaction): TransactionHistoryDetails = item.details
}
