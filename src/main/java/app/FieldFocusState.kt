/*
 * Three focus states for a field, split by emptiness when unfocused.
 */
package app

internal enum class FieldFocusState {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
