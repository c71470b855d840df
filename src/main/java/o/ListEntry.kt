package o

import com.ixvoza.mpesa.R

/**
 * A row of the sectioned list that o/IndexedListBuilder.kt builds: an entry, grouped under the first letter of its
 * [name], or a section's title row, made from the title alone (its name is the title). Written from that builder
 * (DEVELOPERS.md step 3); app.ListEntry is the app repository's member-less entry, another thing.
 */
open class ListEntry(val name: String?)

/** The base of o/IndexedListBuilder.kt's companion: [onUpdate] is called after each step of a build, a hook that does nothing here. */
abstract class CompanionBase {
    open fun onUpdate() {}
}

/** The sectioned list's orders: the title of the pinned section that comes first (o/IndexedListBuilder.kt). */
object SortOrders {
    @JvmStatic
    fun defaultOrder(): String = App.getInstance().getString(R.string.indexed_list_pinned_title)
}
