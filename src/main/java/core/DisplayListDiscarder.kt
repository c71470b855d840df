package core

import android.view.RenderNode

internal object DisplayListDiscarder {

    fun discardDisplayList(node: RenderNode) {
        node.discardDisplayList()
    }
}
