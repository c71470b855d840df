package base

/**
 * Formats the texts appended to a page title.
 */
object TextFormatter {
    @JvmStatic
    fun format(text: String): String = text.trim()
}
