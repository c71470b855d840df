package o

import core.AppServices

/**
 * Texts sent by the server that may name one of the app's strings: the string in the user's
 * language when they do, the text as it came otherwise.
 */
object Translations {
    @JvmStatic
    fun localize(text: String?): String? {
        if (text.isNullOrEmpty()) {
            return text
        }
        val context = AppServices.getInstance().context()
        val id = context.resources.getIdentifier(text, "string", context.packageName)
        return if (id != 0) context.getString(id) else text
    }
}
