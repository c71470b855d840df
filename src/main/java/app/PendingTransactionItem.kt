package app

import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import java.util.Date

/**
 * A row of the pending transactions list (app/PendingTransactionsFragment.kt): the date that heads
 * a day's transactions, or one transaction with its history details.
 */
sealed class PendingTransactionItem {
    class Header(val date: Date) : PendingTransactionItem()

    class Transaction(val details: TransactionHistoryDetails) : PendingTransactionItem()
}
