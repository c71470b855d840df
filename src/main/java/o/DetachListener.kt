/*
 * Disposes a HostView's composition when the view detaches from its window, unless
 * PoolingContainers reports that the view sits inside a pooling container.
 */
package o

import android.view.View

class DetachListener internal constructor(
    internal val hostView: HostView
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(view: View) {
        if (!PoolingContainers
            .isWithinContainer(this.hostView)
        ) {
            val host: HostView = this.hostView
            val composition = host.composition
            if (composition != null) {
                composition.dispose()
            }
            // Cleared after dispose, so a later detach finds null and skips disposal.
            host.composition = null
            host.requestLayout()
        }
    }

    override fun onViewAttachedToWindow(view: View) {
    }
}
