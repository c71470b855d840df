/*
 * Maps four focus states to two flags. The flags differ only for ActiveParent, which has focus but
 * is not focused; Inactive is false for both.
 */
package o

enum class FocusStateValue : FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    override val isFocused: Boolean
        get() = when (this) {
            Captured, Active -> true
            ActiveParent, Inactive -> false
        }

    override val hasFocus: Boolean
        get() = when (this) {
            Captured, Active, ActiveParent -> true
            Inactive -> false
        }
}
