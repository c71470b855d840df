package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    private final float letterSpacing;

    public LetterSpacingSpan(float spacing) {
        letterSpacing = spacing;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        NullChecks.checkParameterNotNull(textPaint, "");

        textPaint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        NullChecks.checkParameterNotNull(textPaint, "");

        textPaint.setLetterSpacing(letterSpacing);
    }
}
