@file:JvmName("ScrimCalls")
package o

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The scrim over a screen while a sheet shows (o.Overlay.render, whose restart block is
 * o/ScrimRestartBlock.kt): the whole area in [color], faded in while [visible] and out after
 * (the alpha as o/MediaDescriptionAction.kt draws it); a tap on it while visible calls [onDismiss].
 */
@Composable
@JvmName("scrim")
fun scrim(color: Color, onDismiss: () -> Unit, visible: Boolean) {
    if (color.isSpecified) {
        val alpha by animateFloatAsState(targetValue = if (visible) 1f else 0f, animationSpec = TweenSpec())
        val dismiss = if (visible) {
            Modifier.pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
        } else {
            Modifier
        }
        Canvas(Modifier.fillMaxSize().then(dismiss)) { drawRect(color = color, alpha = alpha) }
    }
}
