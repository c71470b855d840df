package app

import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o.ActionListRepository
import o.ExtHubNodeBinder

/**
 * The home menu's items as the menu list edits them: the user's actions stored in the
 * action list table (AppDatabase's ActionListRepository), as menu rows numbered from 1.
 * Written from app/MenuListViewModel.kt's calls. The first list read is kept as the default
 * that a reset writes back.
 */
class MenuListRepository(private val actions: ActionListRepository) {

    private var defaults: List<ActionListItem>? = null

    suspend fun loadActions(): List<ActionListItem> {
        val items: List<ActionListItem> = suspendCoroutineUninterceptedOrReturn<List<ActionListItem>?> { actions.getActionItems(it) } ?: emptyList()
        if (defaults == null) {
            defaults = items
        }
        return items
    }

    suspend fun loadMenuItems(): List<ExtHubNodeBinder> {
        return loadActions().mapIndexed { index, item ->
            ExtHubNodeBinder(
                code = item.id,
                position = index + 1,
                remoteName = item.name,
                action = item.data,
                metadata = item.description,
                language = item.translation
            )
        }
    }

    suspend fun resetActions() {
        val saved = defaults ?: loadActions()
        write(saved)
    }

    suspend fun saveMenuItems(items: List<ExtHubNodeBinder>) {
        val rows = items.sortedBy { it.position }.map { item ->
            ActionListItem(item.code, 0, item.remoteName, item.metadata, item.action, item.language)
        }
        write(rows)
    }

    // The DAO's Room calls take their continuation in Java form: clear the table, then insert
    private suspend fun write(rows: List<ActionListItem>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { actions.refreshActionItems(it) }
        suspendCoroutineUninterceptedOrReturn<Unit> { actions.saveActionItems(rows.toTypedArray(), it) }
    }
}
