package o

import java.util.Comparator

class ContactComparator<T> : Comparator<Contact> {
    override fun compare(contact1: Contact, contact2: Contact): Int {
        val namePrimary = contact1.name
        val nameSecondary = contact2.name

        if (namePrimary === nameSecondary) {
            return 0
        }

        if (namePrimary == null) {
            return -1
        }

        return if (nameSecondary == null) 1 else namePrimary.compareTo(nameSecondary)

    }
}
