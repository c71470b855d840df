@file:JvmName("LayoutLines")

package app

import android.text.Layout

fun lineForOffset(layout: Layout, range: Int, clampToTrailingEdge: Boolean): Int {
    if (range <= 0) return 0
    if (range >= layout.text.length) return layout.lineCount - 1
    var line = layout.getLineForOffset(range)

    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    // An offset on a line boundary is moved to the previous or the next line as requested.
    if (lineStart == range || lineEnd == range) {
        if (lineStart == range) {
            if (clampToTrailingEdge) {
                line -= 1
            }
        } else {
            if (!clampToTrailingEdge) {
                line += 1
            }
        }
    }

    return line
}
