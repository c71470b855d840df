package app

/** A date field's settings: [Config.Mode] says which dates the picker allows. */
class DateInput {
    class Config {
        /** Forward from today, backward to today, or a date of birth. */
        enum class Mode {
            DynamicForward,
            DynamicBackward,
            Birthdate
        }
    }
}
