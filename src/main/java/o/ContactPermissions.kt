package o

import android.content.Context
import android.view.View

/** Whether the app may read the contacts (o/ContactsTabsFragment.kt asks before it shows all contacts). */
fun Context.hasContactsPermission(): Boolean = PermissionChecker.hasContactsPermission(this)

/**
 * Shows a view (o/ContactsTabsFragment.kt's continue bar): at once, or faded in when [animate];
 * [duration] is the fade's length in tenths of a second.
 */
fun View.show(animate: Boolean, duration: Int) {
    visibility = View.VISIBLE
    if (animate) {
        alpha = 0f
        animate().alpha(1f).setDuration(duration * 100L).start()
    }
}
