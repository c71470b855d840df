package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout's `padding` modifiers (PaddingKt) for the Java callers: their Dp parameters give
 * them JVM names that Java can't write (`padding-VpY3zN4`, …). Dp values are passed as floats, as the
 * tree holds them.
 */
object isVisible {
    /** `Modifier.padding(paddingValues)`. */
    @JvmStatic
    fun read(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** `Modifier.padding(horizontal, vertical)`. */
    @JvmStatic
    fun read(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** `Modifier.padding(start, top, end, bottom)`; a side whose bit (1, 2, 4, 8) is set in [defaults] is 0. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float,
                                     defaults: Int): Modifier =
        modifier.padding(
            Dp(if (defaults and 1 != 0) 0f else start),
            Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end),
            Dp(if (defaults and 8 != 0) 0f else bottom)
        )

    /** `Modifier.padding(all)`. */
    @JvmStatic
    fun IconCompatParcelizer(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
