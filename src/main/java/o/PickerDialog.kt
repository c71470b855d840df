package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog that lists contact records to pick one from: a tapped record goes to its [PageSource]
 * (com/…/phoneverification/PhoneVerificationPageListener.kt closes the dialog and hides the keyboard
 * before it hands the record on). Nothing in the tree opens it.
 */
class PickerDialog(private val items: List<ExtHubContextBinder> = emptyList()) : DialogFragment() {

    /** Where the picked record goes; [read] is asked when the list shows. */
    interface PageSource {
        fun onItemClicked(event: ExtHubContextBinder)

        fun read()
    }

    var source: PageSource? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        source?.read()
        return AlertDialog.Builder(requireContext())
            .setItems(items.map { it.displayName.ifEmpty { it.number ?: "" } }.toTypedArray()) { _, which ->
                source?.onItemClicked(items[which])
            }
            .create()
    }
}
