package o

import android.content.Context
import com.ixvoza.mpesa.network.logic.entities.TranslationItem.TranslationLanguagesItem
import core.LocalizedStrings

/**
 * Texts that come with their translations (a campaign's [TranslationLanguagesItem]): the one in the
 * language of the app's resources, else the English one, else empty.
 */
class TextResolver {

    fun resolve(context: Context, item: TranslationLanguagesItem?): String {
        if (item == null) {
            return ""
        }
        val translated = when (context.resources.configuration.locales[0].language) {
            "sw" -> item.sw
            "pt" -> item.pt
            "st" -> item.st
            "fr" -> item.fr
            else -> item.en
        }
        return translated?.takeIf { it.isNotBlank() } ?: item.en ?: ""
    }

    fun formatString(context: Context, resId: Int, vararg args: Any?): String =
        LocalizedStrings.get(context, resId, *args)

    companion object {
        @JvmField
        val shared = TextResolver()

        @JvmStatic
        fun resolve(resolver: TextResolver, context: Context, item: TranslationLanguagesItem?): String =
            resolver.resolve(context, item)
    }
}
