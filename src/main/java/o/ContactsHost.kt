package o

import androidx.activity.result.ActivityResultLauncher

/**
 * The screen that holds the contact tabs (o/ContactsTabsFragment.kt, its parent fragment): it asks
 * for the contacts permission and takes the contacts picked when several may be.
 */
interface ContactsHost {
    fun permissionLauncher(): ActivityResultLauncher<String>

    fun selectionListener(): SelectionListener

    interface SelectionListener {
        fun onContactsSelected(contacts: List<ExtHubContextBinder>)
    }
}
