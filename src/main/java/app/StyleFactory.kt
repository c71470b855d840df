package app

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Compose's `RoundedCornerShape(size.dp)` in a form that Java can call (app/DefaultStyleSet.java). */
object StyleFactory {
    @JvmStatic
    fun create(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
