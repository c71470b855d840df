package app

/** How a text field's input is typed (numeric keypad, e-mail or free text). */
enum class InputKind {
    Numeric,
    Email,
    Description
}
