package o

class PaddingImpl(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float
) : Padding {

    override fun leftPadding(
        layoutDirection: Direction
    ): Float {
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
        return (Dimension.areEqual(
            this.start,
            other.start
        ) && Dimension.areEqual(
            this.top,
            other.top
        ) && Dimension.areEqual(
            this.end,
            other.end
        ) && Dimension.areEqual(
            this.bottom,
            other.bottom
        ))
    }

    override fun hashCode(): Int {
        return (31 * (31 * (31 * Dimension
            .hash(this.start) + Dimension
            .hash(this.top)) + Dimension
            .hash(this.end)) + Dimension
            .hash(this.bottom))
    }

    override fun toString(): String {
        return "PaddingValues(start=" + Dimension
            .format(
                this.start
            ) + ", top=" + Dimension
            .format(
                this.top
            ) + ", end=" + Dimension
            .format(
                this.end
            ) + ", bottom=" + Dimension
            .format(
                this.bottom
            ) + ')'
    }
}
