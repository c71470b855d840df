package o

/** The text a form's input field holds. */
data class InputValue(val text: String = "")
