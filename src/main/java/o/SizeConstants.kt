/*
 * Holds shared animation and sizing values as JVM static properties, created once when the object
 * initializes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package o

import androidx.compose.animation.core.SpringSpec
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.fixedPositionalThreshold
import androidx.compose.ui.unit.Density

import androidx.compose.ui.unit.Dp

object SizeConstants {
    @JvmStatic
    val anchorRange: SpringSpec<Float> = SpringSpec<Float>()

    /**
     * Dp.value unwraps the raw number, so this is 125f with no density conversion to pixels.
     */
    @JvmStatic
    val maxHeight: Float = Dp(125.0f).value

    /**
     * The returned function ignores its distance argument and yields 56 dp converted to pixels
     * with the given density.
     */
    @JvmStatic
    val converter: Function2<Density, Float, Float> = fixedPositionalThreshold(Dp(56.0f))
}
