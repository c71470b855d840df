/*
 * Toggles one contact in the view model's selection list. A selected contact is removed and
 * unmarked. An unselected one is added only if it is absent and the list is below maxSelection(),
 * and the list is then re-sorted by name.
 */
package o

import java.util.Collections

internal class ContactSyncTask(private val contact: ExtHubContextBinder, private val login: ContactsViewModel) {

    fun run() {
        if (contact.isSelected) {
            login.beforeChange()
            login.ratingList.remove(contact)
            contact.isSelected = false
        } else if (!login.ratingList.contains(contact)
            && login.selectedContacts().size < login.maxSelection()
        ) {
            login.beforeChange()
            login.ratingList.add(contact)
            if (login.ratingList.size > 1) {
                Collections.sort(login.ratingList, ContactComparator<ExtHubContextBinder>())
            }
            contact.isSelected = true
        }
    }
}
