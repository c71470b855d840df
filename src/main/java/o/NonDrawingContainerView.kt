/*
 * A ChildContainerView whose dispatchDraw and dispatchGetDisplayList overrides do nothing, so it
 * skips its child drawing passes.
 */
package o

import android.content.Context
import android.graphics.Canvas

class NonDrawingContainerView(context: Context) : ChildContainerView(context) {
    // intentionally draws nothing
    override fun dispatchDraw(canvas: Canvas) {
    }

    // intentionally empty
    override fun dispatchGetDisplayList() {
    }
}
