/*
 * Wraps the View outline shadow colour setters, available from API 28, as static methods for Java
 * callers.
 */
package o

import android.view.View

internal object OutlineShadowColors {
    @JvmStatic
    fun setAmbientShadowColor(view: View, color: Int) {
        view.setOutlineAmbientShadowColor(color)
    }

    @JvmStatic
    fun setSpotShadowColor(view: View, color: Int) {
        view.setOutlineSpotShadowColor(color)
    }
}
