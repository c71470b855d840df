package o

import android.view.MenuItem

/**
 * It keeps no state, so the shared INSTANCE serves every menu item.
 */
internal class MenuItemHandler : isKotlin<Boolean>(1), getFieldType<MenuItem, Boolean> {

    override fun invoke(item: MenuItem): Boolean = handle(item)

    // Every item is reported as handled.
    fun handle(item: MenuItem): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = MenuItemHandler()
    }
}
