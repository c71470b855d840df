package app

/** A form field's input as the user typed it. */
data class FieldInput(val text: String)
