package o

import android.app.Activity

/** A host activity's step came back with a result it doesn't go on from (o/ResultCodeHandler.kt): the host closes, cancelled. */
object ActivityFallbackHandler {
    @JvmStatic
    fun handle(activity: Activity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
