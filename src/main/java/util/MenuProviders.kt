package util

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * activity 1.4's ComponentActivity.addMenuProvider for the pinned activity 1.3.1 (the stand-in
 * MenuProvider in stubs/): a headless fragment with an options menu hands the menu calls to the
 * provider, and is removed when the owner is destroyed.
 */
fun FragmentActivity.addMenuProvider(provider: MenuProvider, owner: LifecycleOwner) {
    val host = MenuProviderFragment(provider)
    supportFragmentManager.beginTransaction().add(host, null).commitAllowingStateLoss()
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (!supportFragmentManager.isDestroyed) {
                supportFragmentManager.beginTransaction().remove(host).commitAllowingStateLoss()
            }
        }
    })
}

internal class MenuProviderFragment(private val provider: MenuProvider? = null) : Fragment() {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(provider != null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        provider?.onCreateMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        provider?.onPrepareMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        provider?.onMenuItemSelected(item) ?: false

    override fun onOptionsMenuClosed(menu: Menu) {
        provider?.onMenuClosed(menu)
    }
}
