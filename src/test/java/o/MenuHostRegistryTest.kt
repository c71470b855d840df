package o

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test

class MenuHostRegistryTest {

    /** A provider shown from a state leaves when the owner drops below it and comes back once when it returns. */
    @Test
    fun providerLeavesBelowItsStateAndReturnsOnce() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val provider = object : MenuEntryProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem) = false
            override fun onPrepareMenu(menu: Menu) {}
        }
        val host = MenuHostRegistry {}
        host.addProvider(provider, owner, Lifecycle.State.RESUMED)
        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.registry.currentState = Lifecycle.State.CREATED
        assertEquals(0, host.providers.size)
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(1, host.providers.size)
    }
}
