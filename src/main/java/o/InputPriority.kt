/*
 * Lists three priority levels for input, with no behaviour attached.
 */
package o

enum class InputPriority {
    Default,
    UserInput,
    PreventUserInput
}
