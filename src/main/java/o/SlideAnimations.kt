/*
 * Builds a vertical-only slide from fromY to toY that runs 500 ms, plays once, and keeps the view
 * at its end position afterwards.
 */
package o

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object SlideAnimations {

    @JvmStatic
    fun createSlide(fromY: Float, toY: Float): Animation {
        return TranslateAnimation(0.0f, 0.0f, fromY, toY).apply {
            duration = 500
            fillAfter = true
            repeatCount = 0
            repeatMode = Animation.RESTART
        }
    }
}
