package o

import android.view.View

internal object RenderEffectHelper {
    @JvmStatic
    fun applyRenderEffect(view: View, renderEffect: RenderEffectSpec?) {
        view.setRenderEffect(renderEffect?.toRenderEffect())
    }
}
