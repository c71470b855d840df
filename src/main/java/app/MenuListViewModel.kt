/*
 * Keeps an editable menu list for a screen. loadItems reads the saved actions and menu items from
 * the repository on the IO dispatcher, then publishes the items and a flag that is true once any
 * item differs from the saved action at its position. Swaps and replacements change the in-memory
 * list and then call refresh, which saves the whole list and republishes that flag. resetItems
 * resets the repository's actions before reloading both lists.
 */
package app

import o.RVByteBufferHelper
import o.Translator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import internal.CustomizeMenuItems
import o.ExtHubNodeBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuListViewModel(binder: MenuListRepository) : RVByteBufferHelper() {

    private val binder: MenuListRepository = binder

    private val liveItems: LiveData<List<ExtHubNodeBinder>> = MutableLiveData()
    private val liveFlag: LiveData<Boolean> = MutableLiveData()

    private var items: MutableList<ExtHubNodeBinder> = ArrayList()
    private var actions: List<ActionListItem> = emptyList()

    fun getRepository(): MenuListRepository {
        return binder
    }

    fun readItems(): LiveData<List<ExtHubNodeBinder>> {
        return liveItems
    }

    fun readFlag(): LiveData<Boolean> {
        return liveFlag
    }

    fun loadItems() {
        viewModelScope.launch(Dispatchers.IO) {
            actions = getRepository().loadActions()
            // Copying into an ArrayList keeps the list mutable, so swap and indexed assignment
            // work on it whatever list type the repository returns.
            items = ArrayList(getRepository().loadMenuItems())
            (readItems() as MutableLiveData).postValue(items)
            (readFlag() as MutableLiveData).postValue(!checkFlags())
        }
    }

    fun resetItems() {
        viewModelScope.launch(Dispatchers.IO) {
            getResolver()
            getRepository().resetActions()
            loadItems()
        }
    }

    fun indexItems(from: Int, to: Int) {
        getResolver()
        // Throws if either index is outside the list; for example, swapping 0 and 2 in [A, B, C]
        // gives [C, B, A] with positions 1, 2, 3.
        java.util.Collections.swap(items, from, to)
        // Positions are numbered from 1
        items.forEachIndexed { index, item ->
            item.position = index + 1
        }
        refresh()
    }

    fun itemsSnapshot(): MenuItems.MenuItem {
        return CustomizeMenuItems(items.map { it.action }).menuItem
    }

    fun addItem(index: Int, item: MenuItems.MenuItem) {
        getResolver()
        val custom = item as? MenuItems.MenuItem.ListCustomActionItem
        // Any item that is not a custom action item is ignored, leaving the list and saved state
        // unchanged.
        if (custom == null) {
            getResolver()
            return
        }
        val action = item.id
        val title = custom.titleKey
        val data = custom.actionData
        val icon = item.iconName
        val translation = custom.titleKey?.let { Translator.read(it) }
        val binder = ExtHubNodeBinder(
            position = index,
            remoteName = title,
            code = action,
            action = data,
            iconName = icon,
            language = translation
        )
        // Replaces the existing entry, so index must already exist in the list.
        items[index] = binder
        refresh()
    }

    private fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            getResolver()
            getRepository().saveMenuItems(items)
            (readFlag() as MutableLiveData).postValue(!checkFlags())
        }
    }

    // True while every item still carries the action data saved at the same position
    private fun checkFlags(): Boolean {
        items.forEachIndexed { index, item ->
            val data = item.action
            // getOrNull makes items beyond the saved actions compare against null, so a longer
            // list with non-null data counts as changed.
            val action = actions.getOrNull(index)?.data
            if (data != action) {
                return false
            }
        }
        return true
    }
}
