/*
 * Orders whiteScreenPage items by their MediaBrowserCompat$CustomActionResultReceiver value, with
 * nulls first and two nulls equal; IPCException sorts its first list with it.
 */
package o

import java.util.Comparator

class NameComparator : Comparator<whiteScreenPage> {
    override fun compare(lhs: whiteScreenPage, rhs: whiteScreenPage): Int {
        val lhsName = lhs.`MediaBrowserCompat$CustomActionResultReceiver`()
        val rhsName = rhs.`MediaBrowserCompat$CustomActionResultReceiver`()
        return when {
            lhsName === rhsName -> 0
            lhsName == null -> -1
            rhsName == null -> 1
            else -> lhsName.compareTo(rhsName)
        }
    }
}
