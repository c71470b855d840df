/*
 * Stores padding by logical side and maps start and end to left or right by layout direction,
 * comparing, hashing and printing each value as a Dp.
 */
package o

import androidx.compose.ui.unit.Dp

class PaddingImpl(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float
) : Padding {

    override fun leftPadding(
        layoutDirection: Direction
    ): Float {
        // Ltr maps start to left; any other direction, such as Rtl, maps end to left, e.g. start 4
        // and end 8 under Rtl give a left padding of 8.
        return if (layoutDirection == Direction.Ltr) start else end
    }

    override fun topPadding(): Float {
        return top
    }

    override fun rightPadding(
        layoutDirection: Direction
    ): Float {
        return if (layoutDirection == Direction.Ltr) end else start
    }

    override fun bottomPadding(): Float {
        return bottom
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (other !is PaddingImpl) {
            return false
        }
        // All four sides must match, so two paddings that mirror each other across directions are
        // not equal.
        return (Dp(
            this.start
        ) == Dp(other.start) && Dp(
            this.top
        ) == Dp(other.top) && Dp(
            this.end
        ) == Dp(other.end) && Dp(
            this.bottom
        ) == Dp(
            other.bottom
        ))
    }

    override fun hashCode(): Int {
        return (31 * (31 * (31 * Dp(this.start)
            .hashCode() + Dp(this.top)
            .hashCode()) + Dp(this.end)
            .hashCode()) + Dp(this.bottom)
            .hashCode())
    }

    override fun toString(): String {
        return "PaddingValues(start=" + Dp(
                this.start
            ) + ", top=" + Dp(
                this.top
            ) + ", end=" + Dp(
                this.end
            ) + ", bottom=" + Dp(
                this.bottom
            ) + ')'
    }
}
