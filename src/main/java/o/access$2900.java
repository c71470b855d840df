package o;

import androidx.compose.ui.text.SpanStyle;

/** A span's style (ui-text {@code SpanStyle}); {@code write} is its {@code copy} in compiled form. */
public final class access$2900 {
    public final SpanStyle style;

    public access$2900(SpanStyle style) {
        this.style = style;
    }

    /**
     * {@code base.copy(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow)}: the
     * mask's bits keep the base's value.
     */
    public static access$2900 write(SpanStyle base, long color, long fontSize, Object fontWeight, Object fontStyle,
            Object fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing,
            Object baselineShift, Object textGeometricTransform, Object localeList, long background,
            Object textDecoration, Object shadow, int mask) {
        return new access$2900(SpanStyleCopy.copy(base, color, fontSize, fontWeight, fontStyle, fontSynthesis,
                fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
                background, textDecoration, shadow, mask));
    }
}
