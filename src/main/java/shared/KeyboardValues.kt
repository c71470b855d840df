package shared

/** The keyboard listener's fixed values: a hidden keyboard takes no height. */
object KeyboardValues {
    @JvmStatic
    fun hiddenHeight(): Int = 0
}
