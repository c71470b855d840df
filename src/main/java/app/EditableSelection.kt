/*
 * Wraps a field value's text and selection in a BaseSelection and adds editing moves on it.
 * Deleting asks the caller's mapper for an edit while the selection is collapsed, and otherwise
 * builds a replace edit followed by a select edit. Page up and page down use the layout proxy to
 * find the offset one visible-area height above or below the cursor, then collapse the selection
 * there.
 */
package app

class EditableSelection(
    val fieldValue: FieldValue,
    layoutChoreographer: OffsetMap,
    val layoutProxy: LayoutProxy?,
    measurementStage: SelectionState
) : BaseSelection<EditableSelection>(
    fieldValue.content,
    fieldValue.selection,
    layoutProxy?.layout,
    layoutChoreographer,
    measurementStage
) {

    /**
     * Returns the edits produced by [alignmentLine] while the selection is collapsed,
     * otherwise the edits that delete the selected text.
     */
    fun deleteSelectionOr(
        alignmentLine: Mapper<EditableSelection, Edit?>
    ): List<Edit>? = when {
        // If the mapper returns null, the result is null, not an empty list.
        selectionRange.isCollapsed() -> alignmentLine.invoke(this)?.let(::listOf)
        else -> listOf(ReplaceEdit("", 0), SelectEdit(selectionRange.start(), selectionRange.start()))
    }

    fun pageUp() = apply {
        // With empty text or no layout proxy, the selection is left unchanged, and apply still
        // returns this for chaining.
        if (source.text.isNotEmpty() && layoutProxy != null) {
            val offset = layoutProxy.pageJumpOffset(-1)
            selectionRange = TextSpan(spanOf(offset, offset))
        }
    }

    fun pageDown() = apply {
        if (source.text.isNotEmpty() && layoutProxy != null) {
            val offset = layoutProxy.pageJumpOffset(1)
            selectionRange = TextSpan(spanOf(offset, offset))
        }
    }

    /**
     * Moves the cursor vertically by [pages] heights of the visible area and returns
     * the source offset found at the new position.
     */
    private fun LayoutProxy.pageJumpOffset(pages: Int): Int {
        // Falls back to Bounds.zero() unless both the inner and outer coordinates exist.
        val visibleBounds =
            innerCoordinates?.takeIf { outerCoordinates != null }?.run {
                outerCoordinates?.boundsOf(this, true)
            }
                ?: Bounds.zero()

        val cursorOffset = offsetMap().toDisplayed(fieldValue.selection.end())
        val cursor = layout.measured.cursorBounds(cursorOffset)
        val x = cursor.left
        val top = cursor.top
        val width = visibleBounds.right - visibleBounds.left
        val height = visibleBounds.bottom - visibleBounds.top
        // The width float's bits go in the high 32 bits of the Long and the height's bits in the
        // low 32.
        val pageHeight = Dimensions(
            (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL)
        ).height()

        val map = offsetMap()
        val target = layout
        // The y value moves by whole pages, so a top of 300, a page height of 200 and pages = -1
        // give 100.
        val position = Point(
            (x.toBits().toLong() shl 32) or ((top + pageHeight * pages).toBits().toLong() and 0xffffffffL)
        )
        return map.toSource(target.measured.offsetAt(position))
    }
}
