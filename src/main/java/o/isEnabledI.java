/*
 * A text span that applies a fixed font-feature-settings string, in CSS syntax, to the paint both
 * when text is measured and when it is drawn. Setting it in both places keeps the widths computed
 * during layout matched to the glyphs that are rendered.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;
public final class isEnabledI extends MetricAffectingSpan {
    private final String featureSettings;

    public isEnabledI(String str) {
        // A null settings string is rejected here, before the span is ever applied.
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.featureSettings = str;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");
        textPaint.setFontFeatureSettings(this.featureSettings);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");
        textPaint.setFontFeatureSettings(this.featureSettings);
    }
}
