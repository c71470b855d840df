package o

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

/**
 * The options-menu events of a screen, as o/MenuCallbackHolder.kt implements them with one lambda each
 * (create, select, prepare, destroy). Written from that implementer (DEVELOPERS.md step 3), with the members
 * it overrides.
 */
interface MenuCallbacks {
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)

    fun onOptionsItemSelected(item: MenuItem): Boolean

    fun onPrepareOptionsMenu(menu: Menu)

    fun onDestroyOptionsMenu(menu: Menu)
}
