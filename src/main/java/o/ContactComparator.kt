/*
 * Orders contacts by display name: the same reference or two nulls compare equal, a null name
 * sorts first, and otherwise the names' own compareTo decides.
 */
package o

import java.util.Comparator

class ContactComparator<T> : Comparator<ExtHubContextBinder> {
    override fun compare(contact1: ExtHubContextBinder, contact2: ExtHubContextBinder): Int {
        val namePrimary = contact1.displayName
        val nameSecondary = contact2.displayName

        if (namePrimary === nameSecondary) {
            return 0
        }

        if (namePrimary == null) {
            return -1
        }

        return if (nameSecondary == null) 1 else namePrimary.compareTo(nameSecondary)

    }
}
