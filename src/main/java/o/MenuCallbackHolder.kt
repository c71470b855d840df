/*
 * Adapts four menu lifecycle lambdas to MenuCallbacks by forwarding each call to its lambda. The
 * create, prepare and destroy lambdas are optional and are skipped when null, while item selection
 * always runs its lambda.
 */
package o

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

/**
 * 菜单事件回调
 * */
class MenuCallbackHolder(
    private val createCallback: ((Menu, MenuInflater) -> Unit)?,
    private val selectCallback: (MenuItem) -> Boolean,
    private val prepareCallback: ((Menu) -> Unit)?,
    private val destroyCallback: ((Menu) -> Unit)?
) : MenuCallbacks {

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        createCallback?.invoke(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns the lambda's Boolean unchanged, so the lambda alone decides whether the
        // selection counts as handled.
        return selectCallback.invoke(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        prepareCallback?.invoke(menu)
    }

    override fun onDestroyOptionsMenu(menu: Menu) {
        destroyCallback?.invoke(menu)
    }

}
