/*
 * Compares two AccountBalance values by the natural order of their sort keys, casting each
 * argument without checks.
 */
package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

import java.util.Comparator

// Orders balances by their sort key; a null key comes first.
class NullSafeAscendingComparator<T> : Comparator<Any> {
    override fun compare(accountBalance: Any,
                         accountBalance2: Any): Int {
        val sortKey = (accountBalance as AccountBalance).sortKey() as Comparable<Any>?
        val sortKey2 = (accountBalance2 as AccountBalance).sortKey() as Comparable<Any>?
        return if (sortKey === sortKey2) {
            0
        } else if (sortKey == null) {
            -1
        } else {
            if (sortKey2 == null) 1 else sortKey.compareTo(
                    sortKey2)
        }
    }
}
