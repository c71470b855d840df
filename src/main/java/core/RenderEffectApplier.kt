package core

import android.graphics.RenderNode

internal object RenderEffectApplier {

    fun setRenderEffect(node: RenderNode, effect: RenderEffectSource?) {
        node.setRenderEffect(effect?.toRenderEffect())
    }
}
