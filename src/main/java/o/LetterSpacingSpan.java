/*
 * Applies one fixed letter spacing to spanned text, setting it on the paint both when the text is
 * measured and when it is drawn, so the laid-out width matches what is rendered.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    /**
     * Passed as is to TextPaint.setLetterSpacing, which takes em units.
     */
    private final float letterSpacing;

    public LetterSpacingSpan(float spacing) {
        letterSpacing = spacing;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");

        textPaint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");

        textPaint.setLetterSpacing(letterSpacing);
    }
}
