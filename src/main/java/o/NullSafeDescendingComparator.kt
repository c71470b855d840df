/*
 * Compares two AccountBalance values by their sort keys' own compareTo, so keys end up in
 * ascending order.
 */
package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

import java.util.Comparator

// Orders balances by their sort key; a null key comes first.
class NullSafeDescendingComparator<T> : Comparator<Any> {
    override fun compare(accountBalance: Any,
                         accountBalance2: Any): Int {
        val sortKey = (accountBalance as AccountBalance).sortKey() as Comparable<Any>?
        val sortKey2 = (accountBalance2 as AccountBalance).sortKey() as Comparable<Any>?
        return if (sortKey === sortKey2) {
            0
        } else if (sortKey == null) {
            -1
        } else {
            // A non-null key against a null one gives 1; otherwise keys 2 and 5 give a negative
            // result, which puts 2 first.
            if (sortKey2 == null) 1 else sortKey.compareTo(
                sortKey2)
        }
    }
}
