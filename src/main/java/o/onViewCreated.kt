package o

import androidx.compose.ui.graphics.Color

/**
 * Colors used for text selection handles and the selection background.
 *
 * @param selectionHandleColor The color of the selection handles.
 * @param selectionBackgroundColor The color of the selection background.
 */
class onViewCreated(
    val selectionHandleColor: Color,
    val selectionBackgroundColor: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is onViewCreated) return false

        if (selectionHandleColor != other.selectionHandleColor) return false
        if (selectionBackgroundColor != other.selectionBackgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectionHandleColor.hashCode()
        result = 31 * result + selectionBackgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectionColors(" +
                "selectionHandleColor=${selectionHandleColor}, " +
                "selectionBackgroundColor=${selectionBackgroundColor}" +
                ")"
    }
}
