/*
 * Mirrors each list result into the owning fragment. Loading sets its loading flag. Success clears
 * the flag and submits the selected tab's items to the adapter. Error clears the flag and makes
 * the empty state visible exactly when the adapter holds no items.
 */
package o

import androidx.lifecycle.Observer
import app.Resource

internal class ItemListObserver(private var owner: ItemListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // At runtime only the Resource type is checked, not the list's element type.
        @Suppress("UNCHECKED_CAST")
        handle(value as Resource<List<ListItem>>)
    }

    private fun handle(result: Resource<List<ListItem>>) {
        if (result is Resource.Loading) {
            owner.isLoading = true
        } else if (result is Resource.Success) {
            owner.isLoading = false
            // Tab 0 shows the first list, tab 1 the second; any other tab is left as it is
            if (owner.selectedTab == 0) {
                owner.adapter.submitItems(owner.itemLists.firstTabItems())
            } else if (owner.selectedTab == 1) {
                owner.adapter.submitItems(owner.itemLists.secondTabItems())
            }
        } else if (result is Resource.Error) {
            owner.isLoading = false
            owner.isEmptyStateVisible = owner.adapter.state.items.isEmpty()
        }
    }
}
