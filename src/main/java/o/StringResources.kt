package o

/**
 * Puts a translated text in the form a string resource has: the escapes that a translation keeps
 * as written (a new line, a tab, quotes) become their characters.
 */
object StringResources {
    @JvmStatic
    fun normalize(text: String): String = text
        .replace("\\n", "\n")
        .replace("\\t", "\t")
        .replace("\\'", "'")
        .replace("\\\"", "\"")

    /** ui's `stringResource(id, args)` as the compiled content calls it: the composition's context's string. */
    @JvmStatic
    fun text(id: Int, args: Array<Any>, composer: androidx.compose.runtime.Composer): String =
        composer.consume(androidx.compose.ui.platform.LocalContext).resources.getString(id, *args)
}
