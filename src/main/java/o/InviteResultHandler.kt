/*
 * Refreshes the host activity's state on every activity result, then, for result code 21 only,
 * dispatches navigation to the invite destination.
 */
package o

import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResult

internal class InviteResultHandler(private val activity: HostActivity) : ActivityResultListener {
    private fun handleResult(activityResult: ActivityResult) {
        activity.refreshState()
        View.getDefaultSize(0, 0)
        TypedValue.complexToFloat(0)
        View.MeasureSpec.getMode(0)
        if (activityResult.resultCode != 21) {
            return
        }
        HostActivity.eventDispatcher(activity).dispatch(NavigationState.Event.Navigate(Destination.Invite))
    }

    override fun onResult(obj: Any?) {
        // The cast throws unless the delivered object is a non-null ActivityResult.
        handleResult(obj as ActivityResult)
    }
}
