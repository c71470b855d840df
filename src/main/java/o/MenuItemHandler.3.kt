package o

import android.view.MenuItem

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
/**
 * It keeps no state, so the shared INSTANCE serves every menu item.
 */
internal class MenuItemHandler : Lambda<Boolean>(1), Function1<MenuItem, Boolean> {

    override fun invoke(item: MenuItem): Boolean = handle(item)

    // Every item is reported as handled.
    fun handle(item: MenuItem): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = MenuItemHandler()
    }
}
