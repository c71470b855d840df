/*
 * Measures one child for a horizontally scrolling layout and hands placement to
 * ScrollTransformLambda, which reads this modifier's four values. The reported width is clamped to
 * the incoming maximum. equals and hashCode cover all four constructor values, so two instances
 * built from equal values count as equal.
 */
package o

import kotlin.math.min

/**
 * Layout modifier that measures its content with unbounded width when the content does not fit,
 * and places it shifted by the current offset of [scrollerPosition].
 */
internal class AnimatingAwayModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> LayoutResultHolder?,
) : ScrollLayoutBase {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // With maxWidth 200, content whose max intrinsic width is 150 keeps the given constraints,
        // while 250 is measured with Int.MAX_VALUE and yields a 250-wide placeable.
        val placeable = measurable.measure(
            if (measurable.maxIntrinsicWidth(ConstraintsUtil.maxWidth(constraints)) < ConstraintsUtil.maxWidth(constraints)) {
                constraints
            } else {
                ConstraintsUtil.copy(constraints, maxWidth = Int.MAX_VALUE)
            }
        )
        // In the 250 case the layout reports 200, and ScrollTransformLambda receives both the 200
        // and the placeable's 250.
        val displayWidth = min(placeable.width, ConstraintsUtil.maxWidth(constraints))
        return layout(
            displayWidth,
            placeable.height,
            emptyMap(),
            ScrollTransformLambda(this, this@AnimatingAwayModifier, placeable, displayWidth),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatingAwayModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        // cursorOffset is already an Int, so it is mixed in directly without hashCode().
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String =
        "HorizontalScrollLayoutModifier(scrollerPosition=$scrollerPosition, cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, textLayoutResultProvider=$textLayoutResultProvider)"
}
