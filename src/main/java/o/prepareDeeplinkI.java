/*
 * Slants text by a fixed amount on top of any skew already on the paint. Both drawing and
 * measuring apply the same change, so the measured width matches the drawn glyphs.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;
public final class prepareDeeplinkI extends MetricAffectingSpan
{
    private final float skew;
    
    public prepareDeeplinkI(final float skew) {
        this.skew = skew;
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");
        // Adding to the existing skew, rather than replacing it, lets nested spans stack, so -0.25
        // on a paint already at -0.25 gives -0.5.
        textPaint.setTextSkewX(this.skew + textPaint.getTextSkewX());
    }
    
    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");
        textPaint.setTextSkewX(this.skew + textPaint.getTextSkewX());
    }
}
