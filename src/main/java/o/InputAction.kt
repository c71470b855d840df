/*
 * Wraps an editor action code as an inline Int with named constants 0 through 7, and toString maps
 * each constant back to its name.
 */
package o

/**
 * Action of an input editor's action key.
 */
@JvmInline
value class InputAction internal constructor(val value: Int) {
    override fun toString(): String {
        // Any value outside 0..7, which the internal constructor can create, prints as Invalid.
        return when (this) {
            None -> "None"
            Default -> "Default"
            Go -> "Go"
            Search -> "Search"
            Send -> "Send"
            Previous -> "Previous"
            Next -> "Next"
            Done -> "Done"
            else -> "Invalid"
        }
    }

    companion object {
        val None: InputAction = InputAction(0)

        val Default: InputAction = InputAction(1)

        val Go: InputAction = InputAction(2)

        val Search: InputAction = InputAction(3)

        val Send: InputAction = InputAction(4)

        val Previous: InputAction = InputAction(5)

        val Next: InputAction = InputAction(6)

        val Done: InputAction = InputAction(7)
    }
}
