/*
 * Provides five rounded-corner shapes of 4, 8, 12, 16 and 28 dp, exposed as static fields for Java
 * callers. The init blocks run in declaration order, interleaved with the property initializers,
 * when the object is first initialized.
 */
package o

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

internal object CornerShapes {
    @JvmStatic
    val xl = RoundedCornerShape(Dp(28f))

    // The shapes built in the init blocks are not kept
    init {
        // The arguments are top-start, top-end, bottom-end and bottom-start, so this shape rounds
        // only the top corners.
        RoundedCornerShape(Dp(28f), Dp(28f), Dp(0f), Dp(0f))
    }

    @JvmStatic
    val xs = RoundedCornerShape(Dp(4f))

    init {
        RoundedCornerShape(Dp(4f), Dp(4f), Dp(0f), Dp(0f))
        CircleShape
    }

    @JvmStatic
    val lg = RoundedCornerShape(Dp(16f))

    init {
        RoundedCornerShape(Dp(0f), Dp(16f), Dp(16f), Dp(0f))
        RoundedCornerShape(Dp(16f), Dp(16f), Dp(0f), Dp(0f))
    }

    @JvmStatic
    val md = RoundedCornerShape(Dp(12f))

    init {
        RectangleShape
    }

    @JvmStatic
    val sm = RoundedCornerShape(Dp(8f))
}
