/*
 * Builds and shows a Material date picker. `launch()` turns the date rule into calendar
 * constraints around `dateMillis` and presets the selection when one is set. When the user
 * confirms, the chosen UTC milliseconds go to `callbackType` through
 * `DatePickerSelectionCallback`.
 */
package o

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DatePickerLauncher(
    private val manager: FragmentManager,
    private val minimumMillis: Long = MaterialDatePicker.todayInUtcMilliseconds(),
    var title: String = StringUtils2.emptyString(),
    var validatorType: FormRules.ExtraBinderRequestResultReceiver.DateRule,
    var dateMillis: Long = minimumMillis,
    var selection: Long? = null,
    val callbackType: (Long) -> Unit
) : PickerBase() {

    fun launch() {
        val calendarBuilder = CalendarConstraints.Builder()
        // `DynamicForward` allows `dateMillis` and later dates, while `Birthdate` and
        // `DynamicBackward` allow dates on or before it. Any other rule adds no validator, so
        // every date stays selectable.
        when (this.validatorType) {
            FormRules.ExtraBinderRequestResultReceiver.DateRule.DynamicForward -> calendarBuilder.setValidator(DateValidatorPointForward.from(this.dateMillis))
            // Birthdates are limited to dates before the reference date, like backward ranges
            FormRules.ExtraBinderRequestResultReceiver.DateRule.Birthdate,
            FormRules.ExtraBinderRequestResultReceiver.DateRule.DynamicBackward -> calendarBuilder.setValidator(DateValidatorPointBackward.before(this.dateMillis))
            else -> {}
        }
        val constraint = calendarBuilder.build()
        val pickerBuilder = MaterialDatePicker.Builder.datePicker().setTitleText(this.title)
        // Copying the mutable property into a local lets the null check smart-cast it. A null
        // selection opens the picker with no preselected date.
        val initialSelection = this.selection
        if (initialSelection != null) {
            pickerBuilder.setSelection(initialSelection)
        }
        val picker = pickerBuilder.setCalendarConstraints(constraint).build()
        // Only the confirm button is listened to, so cancel or dismiss never reaches
        // `callbackType`.
        picker.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<Long>(DatePickerSelectionCallback(this)))
        // The tag comes from this picker instance's `toString()`.
        picker.show(this.manager, picker.toString())
    }
}
