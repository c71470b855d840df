/*
 * Receives the result of the activity started from MenuListFragment. It always has the fragment
 * resubmit its list, and on RESULT_OK (-1) it also redraws the first row.
 */
package o

import androidx.activity.result.ActivityResultCallback

import androidx.activity.result.ActivityResult

internal class ActivityResultHandler(private val fragment: MenuListFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        fragment.onResultReceived()
        if (activityResult.resultCode == -1) {
            MenuListFragment.adapterOf(fragment).notifyItemChanged(0)
        }
    }
}
