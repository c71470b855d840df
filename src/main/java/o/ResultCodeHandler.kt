package o

import androidx.activity.result.ActivityResult

internal class ResultCodeHandler(private val activity: HostActivity) : ActivityResultListener {
    // Result codes 1 and 5 continue from the activity; any other code goes to the fallback handler.
    private fun handleResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != 1) {
            if (activityResult.resultCode != 5) {
                ActivityFallbackHandler.handle(activity)
            } else {
                ActivityNavigator.continueFrom(activity)
            }
        } else {
            ActivityNavigator.continueFrom(activity)
        }
    }

    override fun onResult(obj: Any?) {
        // A null or non-ActivityResult value makes this cast throw before any handling.
        handleResult(obj as ActivityResult)
    }
}
