package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The screens' UI helper: shows a fragment in a container of the activity. */
object `ImmutableCollection$ImmutableIterator` {

    fun IconCompatParcelizer(activity: FragmentActivity, containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }
}
