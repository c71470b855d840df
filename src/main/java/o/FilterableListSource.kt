/*
 * Contract for a filterable list exposing all items, the filtered subset, and a refresh call.
 */
package o

import android.widget.Filterable

interface FilterableListSource<T> : Filterable {
    val items: List<T>

    val filteredItems: List<T>

    fun refresh()

}
