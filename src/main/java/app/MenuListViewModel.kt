package app

import o.Translator
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import internal.CustomizeMenuItems
import o.ExtHubNodeBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuListViewModel(binder: MenuListRepository) : ViewModel() {

    private val binder: MenuListRepository = binder

    private val liveItems: LiveData<List<ExtHubNodeBinder>> = StateLiveData()
    private val liveFlag: LiveData<Boolean> = StateLiveData()

    private var items: MutableList<ExtHubNodeBinder> = ArrayList()
    private var actions: List<ActionListItem> = emptyList()

    fun getResolver(): MenuListRepository {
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
            actions = getResolver().loadActions()
            items = ArrayList(getResolver().loadMenuItems())
            publish(readItems(), items)
            publish(readFlag(), !checkFlags())
        }
    }

    fun resetItems() {
        viewModelScope.launch(Dispatchers.IO) {
            onUserInteraction()
            getResolver().resetActions()
            loadItems()
        }
    }

    fun indexItems(from: Int, to: Int) {
        onUserInteraction()
        items.swap(from, to)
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
        onUserInteraction()
        val custom = item as? MenuItems.MenuItem.ListCustomActionItem
        if (custom == null) {
            onUserInteraction()
            return
        }
        val action = item.id
        val title = custom.titleKey
        val data = custom.actionData
        val icon = item.iconName
        val translation = Translator.read(custom.titleKey)
        val binder = ExtHubNodeBinder(
            position = index,
            remoteName = title,
            code = action,
            action = data,
            iconName = icon,
            language = translation
        )
        items[index] = binder
        refresh()
    }

    private fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            onUserInteraction()
            getResolver().saveMenuItems(items)
            publish(readFlag(), !checkFlags())
        }
    }

    // True while every item still carries the action data saved at the same position
    private fun checkFlags(): Boolean {
        items.forEachIndexed { index, item ->
            val data = item.action
            val action = actions.getOrNull(index)?.data
            if (data != action) {
                return false
            }
        }
        return true
    }
}
