package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class isEnabledI extends MetricAffectingSpan {
    private final String featureSettings;

    public isEnabledI(String str) {
        getKoltinConstructorParameters.write((Object) str, "");
        this.featureSettings = str;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        getKoltinConstructorParameters.write(textPaint, "");
        textPaint.setFontFeatureSettings(this.featureSettings);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        getKoltinConstructorParameters.write(textPaint, "");
        textPaint.setFontFeatureSettings(this.featureSettings);
    }
}
