/*
 * Sets a Compose RenderEffect on a platform RenderNode after converting it, or clears it when
 * null.
 */
package core

import android.graphics.RenderNode
import androidx.compose.ui.graphics.RenderEffect

internal object RenderEffectApplier {

    fun setRenderEffect(node: RenderNode, effect: RenderEffect?) {
        node.setRenderEffect(effect?.asAndroidRenderEffect())
    }
}
