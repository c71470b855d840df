/*
 * Frees the display list data recorded in a platform RenderNode.
 */
package common

import android.view.RenderNode

internal object RenderNodeHelper {
    fun releaseDisplayList(renderNode: RenderNode) {
        renderNode.destroyDisplayListData()
    }
}
