package o

import android.view.MenuItem

/**
 * Consumes every menu click by always returning true, without acting on it.
 */
internal object MenuItemHandler : (MenuItem) -> Boolean {
    override operator fun invoke(item: MenuItem): Boolean {
        return handle(item)
    }

    // Every item is reported as handled.
    fun handle(item: MenuItem): Boolean = true
}
