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

        /** A text given by its key (o/RVGroupInit.kt's bundles): the string resource of that name, else the key itself. */
        @JvmStatic
        fun resolve(resolver: TextResolver, context: Context, key: String?): String {
            if (key.isNullOrEmpty()) {
                return ""
            }
            val id = context.resources.getIdentifier(key, "string", context.packageName)
            return if (id != 0) resolver.formatString(context, id) else key
        }
    }

    /** The shared resolver, as the menus reach it. */
    object Provider {
        @JvmStatic
        fun instance(): TextResolver = shared
    }
}
