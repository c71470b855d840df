package o

import android.view.View

/** The insufficient-funds screen's edit-amount button (o/ignorePermission.kt): closes it with result 4, back to the amount. */
class buildLocalPermissionKey(private val fragment: ignorePermission) : View.OnClickListener {
    override fun onClick(view: View) {
        ignorePermission.closeWithResultFour(fragment)
    }
}
