/*
 * Orders Transaction objects by date, newest first, with null dates placed last; both arguments
 * are cast to Transaction, so any other element type throws ClassCastException.
 */
package o

import app.TransactionsResult.TransactionsResponse.Transaction
import java.util.Comparator

class TransactionDateComparator<T> : Comparator<T> {
    override fun compare(amount: T?, recentSubmission: T?): Int {
        val compare = (recentSubmission as Transaction).getDate()
        if (compare === (amount as Transaction).getDate()) {
            return 0
        } else if (compare != null) {
            // The second argument's date is compared against the first's, so a later second date
            // gives a positive result and the first transaction sorts after it.
            return if ((amount as Transaction).getDate() == null) 1 else compare.compareTo(amount.getDate()!!)
        }
        return -1
    }
}
