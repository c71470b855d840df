package app

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import o.StringUtils2

/** A phone contact as the contact picker gives it. */
class Contact(private val name: String?, private val msisdn: String?) {
    fun number(): String? = msisdn
    fun displayName(): String? = name
}

/** Told of the contact picked for a form (or that none was). */
interface ContactPickerListener {
    fun onContactSelected(contact: Contact)
    fun onPickerDismissed()
}

/** A string resource's HTML markup as styled text. */
object StyledText {
    @JvmStatic
    fun from(text: String): CharSequence = StringUtils2.decodeHtml(text)
}

/** A date field's bounds for the picker: no date before [FormField.DateField.minDate]. */
fun FormField.DateField.dateLimit(): Long? = minDate

/** The date the picker opens on: the field's date, else today. */
fun FormField.DateField.initialDate(): Long = date ?: System.currentTimeMillis()

fun FormField.DateField.selectedDate(): Long? = date

/** The date picker of a form's date field. */
class DateSelectionDialog(
    private val fragmentManager: FragmentManager,
    private val title: String,
    private val limit: Long?,
    private val initialDate: Long,
    private val selectedDate: Long,
    private val onDateSelected: (Long) -> Unit
) {
    fun show() {
        val constraints = CalendarConstraints.Builder().setOpenAt(initialDate)
        if (limit != null) constraints.setStart(limit)
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(selectedDate)
            .setCalendarConstraints(constraints.build())
            .build()
        picker.addOnPositiveButtonClickListener { millis -> onDateSelected(millis) }
        picker.show(fragmentManager, TAG)
    }

    private companion object {
        const val TAG = "DateSelectionDialog"
    }
}

/** Hides the soft keyboard from the fragment's view. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Gives the input focus back to the fragment's view after a picker closes. */
fun Fragment.restoreFocus() {
    view?.requestFocus()
}
