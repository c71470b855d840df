package o

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * Finds the activity that shows a view (the view's context, unwrapped), so that the view helpers can
 * look up the activity's own views, such as its bottom navigation.
 */
object ViewLookup {
    @JvmStatic
    fun rootOf(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
