package app

import androidx.fragment.app.FragmentManager

/** Fragment-manager helpers (app/PermissionResultCallback.kt). */
object FragmentUtils {
    /** Removes the fragment under [tag], if any, and runs the manager's pending transactions at once. */
    @JvmStatic
    fun execute(fragmentManager: FragmentManager, tag: String) {
        fragmentManager.findFragmentByTag(tag)?.let { fragmentManager.beginTransaction().remove(it).commitNow() }
        fragmentManager.executePendingTransactions()
    }
}
