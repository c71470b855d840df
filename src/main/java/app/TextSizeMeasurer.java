/*
 * Measures a string laid out with a given style state, density and font resolver, and packs the
 * rounded-up width and height into one long. The short overload measures defaultTag and passes 1
 * as the paragraph argument. The long overload builds TextIntrinsics with no spans or
 * placeholders, lays them out as a TextParagraph under unbounded constraints, and rounds each
 * dimension.
 */
package app;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import o.DecodeState;

public final class TextSizeMeasurer {
    /**
     * Built once at class load with a count of 10, and shared by every default measurement.
     */
    private static final String defaultTag = StringHelpers.repeat((CharSequence) "", 10);

    public static final String getDefaultTag() {
        return defaultTag;
    }

    public static long measureSize(DecodeState decodeState, MeasureDensity density, FontSource.Resolver resolver) {
        return measureSize(decodeState, density, resolver, defaultTag, 1);
    }

    public static final long measureSize(DecodeState decodeState, MeasureDensity density, FontSource.Resolver resolver, String str, int i) {
        Intrinsics.checkNotNull(decodeState, "");
        Intrinsics.checkNotNull(density, "");
        Intrinsics.checkNotNull(resolver, "");
        Intrinsics.checkNotNull((Object) str, "");
        List spanList = CollectionsKt.emptyList();
        // Minimum 0 and maximum Integer.MAX_VALUE on both axes, so the text takes its natural
        // size.
        long constraints = LayoutConstraints.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        List placeholderList = CollectionsKt.emptyList();
        // These checks repeat the ones above and pass, because every argument was already verified
        // non-null and the lists are fresh empty lists.
        Intrinsics.checkNotNull((Object) str, "");
        Intrinsics.checkNotNull(decodeState, "");
        Intrinsics.checkNotNull(density, "");
        Intrinsics.checkNotNull(resolver, "");
        Intrinsics.checkNotNull(spanList, "");
        Intrinsics.checkNotNull(placeholderList, "");
        Intrinsics.checkNotNull((Object) str, "");
        Intrinsics.checkNotNull(decodeState, "");
        Intrinsics.checkNotNull(spanList, "");
        Intrinsics.checkNotNull(placeholderList, "");
        Intrinsics.checkNotNull(density, "");
        Intrinsics.checkNotNull(resolver, "");
        TextIntrinsics intrinsics = new TextIntrinsics(str, decodeState, spanList, placeholderList, resolver, density);
        TextLayout layout = (TextLayout) new TextParagraph(intrinsics, i, false, constraints, null);
        // Rounded up first, so a width of 12.3 becomes 13.0 and Math.round then gives 13.
        float f = (float) Math.ceil(layout.getWidth());
        // Math.round would silently turn NaN into 0, so NaN is rejected instead.
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int round = Math.round(f);
        // Height gets the same ceil, NaN check and round as the width; when it is packed below,
        // the mask keeps its sign bits out of the width half.
        float f1 = (float) Math.ceil(layout.getHeight());
        if (Float.isNaN(f1)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // width in the high 32 bits, height in the low 32 bits
        return PackedSizes.create((long) round << 32 | Math.round(f1) & 0xffffffffL);
    }
}
