/*
 * Synthesizes bold or italic on a loaded Typeface when the requested weight or slant differs from
 * what the font provides and the synthesis flags allow it. Inputs that are not a Typeface are
 * returned unchanged. Below API 28 it falls back to Typeface.create with style flags; from 28 on,
 * TypefaceWeightHelper builds it with an exact weight and italic flag.
 */
package o;

import android.graphics.Typeface;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
public final class TypefaceStyler {
    public static final Object applyWeightAndStyle(int synthesis, Object obj, FontSpec font, TextWeight requestedWeight, int requestedStyle) {
        Intrinsics.checkNotNullParameter(obj, "");
        Intrinsics.checkNotNullParameter(font, "");
        Intrinsics.checkNotNullParameter(requestedWeight, "");
        // Non-Typeface results are passed through without change.
        if (!(obj instanceof Typeface)) {
            return obj;
        }
        boolean italic = false;
        boolean synthesizeWeight;
        // Weight is synthesized only when flags allow it, weights differ, the request is at or
        // above the bold threshold and the font is below it; for example, requesting 700 from a
        // 400 font synthesizes, but requesting 300 from a 400 font does not.
        if (SynthesisFlags.includesWeight(synthesis) && !Intrinsics.areEqual(font.getWeight(), requestedWeight)) {
            Intrinsics.checkNotNullParameter(TextWeight.Companion, "");
            TextWeight threshold = TextWeight.Companion.getBoldThreshold();
            Intrinsics.checkNotNullParameter(threshold, "");
            if (Intrinsics.compare(requestedWeight.weight, threshold.weight) >= 0) {
                TextWeight fontWeight = font.getWeight();
                Intrinsics.checkNotNullParameter(TextWeight.Companion, "");
                TextWeight boldThreshold = TextWeight.Companion.getBoldThreshold();
                Intrinsics.checkNotNullParameter(boldThreshold, "");
                synthesizeWeight = Intrinsics.compare(fontWeight.weight, boldThreshold.weight) < 0;
            } else {
                synthesizeWeight = false;
            }
        } else {
            synthesizeWeight = false;
        }
        // Style is synthesized only when flags allow it and the requested slant differs from the
        // font's.
        boolean synthesizeStyle = SynthesisFlags.includesStyle(synthesis) && !FontSlant.isSame(requestedStyle, font.getStyle());
        // With nothing to synthesize, the original Typeface object is returned.
        if (!synthesizeStyle && !synthesizeWeight) {
            return obj;
        }
        Typeface typeface;
        // Before API 28 only the coarse bold and italic style flags are available.
        if (Build.VERSION.SDK_INT < 28) {
            if (synthesizeStyle && FontSlant.isSame(requestedStyle, FontSlant.Companion.getItalic())) {
                italic = true;
            }
            // Italic here is set only when style synthesis requests italic; an upright request
            // yields no italic flag.
            int androidStyle = TypefaceStyles.fromFlags(synthesizeWeight, italic);
            typeface = Typeface.create((Typeface) obj, androidStyle);
        } else {
            // An exact weight is used: the requested weight when synthesizing, otherwise the
            // font's own weight.
            int targetWeight = synthesizeWeight ? requestedWeight.weight : font.getWeight().weight;
            boolean targetItalic;
            if (synthesizeStyle) {
                // When style is not synthesized, the font's own slant is kept.
                targetItalic = FontSlant.isSame(requestedStyle, FontSlant.Companion.getItalic());
            } else {
                targetItalic = FontSlant.isSame(font.getStyle(), FontSlant.Companion.getItalic());
            }
            typeface = TypefaceWeightHelper.INSTANCE.create((Typeface) obj, targetWeight, targetItalic);
        }
        Intrinsics.checkNotNullExpressionValue(typeface, "");
        return typeface;
    }
}
