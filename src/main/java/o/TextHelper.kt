package o

/** Text of a config item's value for the dropdowns' maps (o/ConfigDropdownView.kt): empty for null. */
object TextHelper {
    @JvmStatic
    fun asText(value: Any?): String = value?.toString() ?: ""
}
