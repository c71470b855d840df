package o

import java.util.Collections

internal class ContactSyncTask(private val contact: Contact, private val login: ContactsViewModel) {

    fun run() {
        if (contact.isSelected) {
            login.beforeChange()
            login.ratingList.remove(contact)
            contact.isSelected = false
        } else if (!login.ratingList.contains(contact)
            && login.selectedContacts().size < SelectionSettings.maxSelected()
        ) {
            login.beforeChange()
            login.ratingList.add(contact)
            if (login.ratingList.size > 1) {
                Collections.sort(login.ratingList, ContactComparator<Contact>())
            }
            contact.isSelected = true
        }
    }
}
