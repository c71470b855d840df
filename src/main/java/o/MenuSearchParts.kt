package o

import android.content.Context
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import core.LocalizedStrings

/*
 * The menu search's entry maker (o/ReadIconLambda.kt) as it names its parts: the search's menu
 * channel (o.unRegisterServerReadyListener), the entry (search.SearchEntry) and the texts an entry
 * is found by: its title resource, its title, the title of the menu it stands in, and the text of
 * its title key.
 */

/** The menu channel under the name the entry maker gives it. */
typealias MenuItemLoader = unRegisterServerReadyListener

/** A searchable entry under the name the entry maker gives it. */
typealias ItemEntries<T> = search.SearchEntry<T>

/** A string resource's text; none for no resource (0). */
object ContextText {
    @JvmStatic
    fun resolve(context: Context, resId: Int): String? = if (resId != 0) LocalizedStrings.get(context, resId) else null
}

/** The text key of an entry: a customised entry's title key, none for the others. */
object ItemKeys {
    @JvmStatic
    fun keyOf(item: MenuItems.MenuItem): String? = (item as? MenuItems.MenuItem.ListCustomActionItem)?.titleKey
}

/** The text of a key, through the text resolver; none without a key. */
object ItemText {
    @JvmStatic
    fun compose(resolver: TextResolver, context: Context, key: String?): String? =
        key?.let { TextResolver.resolve(resolver, context, it) }
}
