/*
 * Releases the display list held by a platform RenderNode by delegating to it.
 */
package core

import android.graphics.RenderNode

internal object DisplayListDiscarder {

    fun discardDisplayList(node: RenderNode) {
        node.discardDisplayList()
    }
}
