package app

import android.content.Context

/*
 * The selection lists' parts (app/SelectableItemsViewModel.kt, their one user; no subclass is in the tree):
 * an item that can be picked, with its sync status, the store the picks are saved to (grouped), the source
 * whose change event the view model handles, and the rows' listener (another thing than app.ItemActionListener,
 * the contact rows'; the view model imports it under that name).
 */

/** A pickable row; status: 0 new, 1 selected, 2 deselected, 3 synced. */
open class SelectableItem(
    var id: String? = null,
    var isSelected: Boolean = false,
    var status: Int = 0,
    val isAlwaysSelectable: Boolean = false
)

/** Where the picks are kept, grouped (by list). */
interface SelectableItemStore {
    fun itemsByGroup(): Map<String, List<SelectableItem>>

    suspend fun save(item: SelectableItem)
}

/** The items' source; [Changed] is posted (EventBus) when its items change. */
interface ItemSource {
    class Changed(@JvmField val source: ItemSource?)
}

object ItemLists {
    /** [items], then those of [others] whose id is not among them. */
    @JvmStatic
    fun merge(items: List<SelectableItem>, others: List<SelectableItem>?): List<SelectableItem> {
        if (others.isNullOrEmpty()) return items
        val ids = items.mapNotNullTo(HashSet()) { it.id }
        return items + others.filter { it.id == null || it.id !in ids }
    }
}

/** What a selection list's rows and buttons report. */
interface SelectableItemListener {
    fun selectableItems(): List<SelectableItem>

    /** The list is closed; nothing to do by default. */
    fun onClose() {}

    fun onItemDeselected(item: SelectableItem)

    /** False when the item can't be picked. */
    fun onItemSelected(item: SelectableItem): Boolean

    fun onPrimaryActionClicked()

    fun onItemClicked(item: SelectableItem)

    fun onItemLongClicked(item: SelectableItem)

    fun onItemActionClicked(item: SelectableItem)

    fun onSecondaryActionClicked()

    fun onItemShown(item: SelectableItem)

    fun onItemDismissed(item: SelectableItem)

    fun onItemUpdated(item: SelectableItem)

    /** The application context the list works in. */
    fun appContext(): Context = o.App.instance().appContext()
}
