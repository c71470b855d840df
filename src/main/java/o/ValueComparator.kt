/*
 * Orders setValByKey items by write(), with nulls first and two nulls equal; IPCException sorts
 * its second list with it before filtering.
 */
package o

import java.util.Comparator

class ValueComparator : Comparator<setValByKey> {
    override fun compare(lhs: setValByKey, rhs: setValByKey): Int {
        val lhsValue = lhs.write()
        val rhsValue = rhs.write()
        return when {
            lhsValue === rhsValue -> 0
            lhsValue == null -> -1
            rhsValue == null -> 1
            else -> lhsValue.compareTo(rhsValue)
        }
    }
}
