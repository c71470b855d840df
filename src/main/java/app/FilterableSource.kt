package app

import android.widget.Filterable

/**
 * A list that a filter narrows (app/ContactListAdapter.kt with app.ContactSearchFilter): all its
 * items, the list the filter fills, and the call once the filtered list is in.
 */
interface FilterableSource<T> : Filterable {
    fun getAllItems(): List<T>

    fun getFilteredItems(): List<T>

    fun onFilterApplied()
}
