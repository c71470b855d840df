package o

/**
 * The validation rules of the app's form fields, as o/Interruptable.java checks a date field's value against
 * them. Written from that caller (DEVELOPERS.md step 3): it names the six date rules, each with its own check
 * (a future date or today, an end or start date up to now, a date of birth, a date before or after a limit).
 * app.DateInput.Config.Mode and o/DatePickerLauncher.kt's ValidatorType hold three of them for the picker.
 */
class FormRules private constructor() {
    /** The date field's rule. */
    class ExtraBinderRequestResultReceiver private constructor() {
        enum class DateRule {
            FutureDate,
            EndDate,
            StartDate,
            Birthdate,
            DynamicBackward,
            DynamicForward
        }
    }
}
