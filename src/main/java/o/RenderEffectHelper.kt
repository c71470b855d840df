/*
 * Applies an optional Compose RenderEffect to an Android View; passing null clears the view's
 * effect.
 */
package o

import android.view.View
import androidx.compose.ui.graphics.RenderEffect

internal object RenderEffectHelper {
    @JvmStatic
    fun applyRenderEffect(view: View, renderEffect: RenderEffect?) {
        view.setRenderEffect(renderEffect?.asAndroidRenderEffect())
    }
}
