/*
 * Handles the permission result for NotificationInfoFragment, finishing its activity only when
 * granted; a denial keeps the screen open.
 */
package o

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(
    private var fragment: NotificationInfoFragment,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) finishFragment()
    }

    private fun finishFragment() {
        fragment.requireActivity().finish()
    }
}
