package o

import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import base.BaseFragment

/**
 * The base of the screens that say whether the host's action bar shows over them
 * (o/DefaultRemoteDebugProxyImpl.kt overrides [shouldShowToolbar]): a [BaseFragment] with its title
 * and layout that shows or hides the bar each time it resumes.
 */
abstract class setDialogExtraData(title: String, @LayoutRes layoutId: Int) : BaseFragment(title, layoutId) {

    open fun shouldShowToolbar(): Boolean = false

    override fun onResume() {
        super.onResume()
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar ?: return
        if (shouldShowToolbar()) actionBar.show() else actionBar.hide()
    }
}

/** Shows or hides the bar's title (o/DefaultRemoteDebugProxyImpl.kt's toolbar). */
fun ActionBar.setTitleVisible(visible: Boolean) = setDisplayShowTitleEnabled(visible)
