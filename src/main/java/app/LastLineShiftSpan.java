/*
 * Leading-margin span that reserves no indent. Instead, when the line being drawn is the layout's
 * last line and LineChecks.isShiftable accepts it, it translates the canvas horizontally by the
 * sum of the LineOffsets start and end offsets.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LastLineShiftSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        // Zero margin: the span only moves drawing and never reserves indentation.
        return 0;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        // Only the line holding offset start can shift, and only when it is the layout's final
        // line; other lines draw unmoved.
        if (lineForOffset == layout.getLineCount() - 1 && LineChecks.isShiftable(layout, lineForOffset)) {
            float shift = LineOffsets.startOffset(layout, lineForOffset, paint) + LineOffsets.endOffset(layout, lineForOffset, paint);
            // A zero sum returns early, so translate is skipped.
            boolean noShift = shift == 0.0f;
            if (noShift) {
                return;
            }
            canvas.translate(shift, 0.0f);
        }
    }
}
