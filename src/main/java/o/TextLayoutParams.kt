/*
 * Holds every setting needed to lay out a span of text and checks the basic ranges on
 * construction, so a bad value fails early with IllegalArgumentException.
 */
package o

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

class TextLayoutParams(
        val text: CharSequence, val start: Int, val end: Int,
        val paint: TextPaint, val width: Int,
        val textDirection: TextDirectionHeuristic,
        val alignment: Layout.Alignment, val maxLines: Int,
        val ellipsize: TextUtils.TruncateAt?, val ellipsizedWidth: Int,
        val lineSpacingMultiplier: Float, val lineSpacingExtra: Float,
        val breakStrategy: Int, val includePad: Boolean,
        val excludeFromEllipsize: Boolean, val hyphenationFrequency: Int,
        val justificationMode: Int, val leftIndent: Int, val rightIndent: Int,
        val leftIndents: IntArray?, val rightIndents: IntArray?
) {
    init {
        // start may equal end, giving an empty span, but start 2 and end 5 on text of length 4
        // fails the next check.
        require(start in 0..end)
        require(end in 0..text.length)
        require(maxLines >= 0)
        require(width >= 0)
        require(ellipsizedWidth >= 0)
        require(lineSpacingMultiplier >= 0f)
    }
}
