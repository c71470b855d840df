package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;

public final class ResourceContext {
    private static int index = 1;
    private static final TypefaceFamily fontFamily;
    private static final TypographySpec typography;
    private static int counter;

    static {
        // The first font has no explicit weight at size 14, while the light and bold fonts both
        // use size 12.
        TypefaceResource font = TypefaceResources.create(com.ixvoza.mpesa.R.font.vodafone_rg,
                null, 0, 0, 14);
        TypefaceResource font2 = TypefaceResources.create(com.ixvoza.mpesa.R.font.vodafone_lt,
                TypefaceWeight.Companion.getLight(), 0, 0, 12);
        TypefaceResource font3 = TypefaceResources.create(com.ixvoza.mpesa.R.font.vodafone_rg_bold,
                TypefaceWeight.Companion.getBold(), 0, 0, 12);
        TypefaceResource[] fonts = new TypefaceResource[]{font, font2, font3};
        // Both checks run on the same array, so repeating the check changes nothing.
        Intrinsics.checkNotNullExpressionValue(fonts, "");
        Intrinsics.checkNotNullExpressionValue(fonts, "");
        List<TypefaceResource> fontList = Arrays.asList(fonts);
        Intrinsics.checkNotNullExpressionValue(fontList, "");
        // Every text style below shares this family, so it must be assigned before the typography
        // is built.
        fontFamily = (TypefaceFamily) new TypefaceListFamily(fontList);
        TypefaceFamily family = fontFamily;
        // Each text size and line height packs the float's raw bits into the low 32 bits and sets
        // the high 32 bits to 1; for example 18.0f has bits 0x41900000, giving 0x0000000141900000.
        // The mask stops a negative bit pattern from sign-extending into the high word.
        typography = new TypographySpec(null, null, null, null, null, new TextStyleSpec(TextColors.defaultColor(), TextUnits.pack((((long) Float.floatToIntBits(18.0f)) & 4294967295L) | 4294967296L), TypefaceWeight.Companion.getBold(), null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, TextUnits.pack((((long) Float.floatToIntBits(20.0f)) & 4294967295L) | 4294967296L), null, null, null, null, null, 4128728, null), null, new TextStyleSpec(TextColors.defaultColor(), TextUnits.pack((((long) Float.floatToIntBits(16.0f)) & 4294967295L) | 4294967296L), TypefaceWeight.Companion.getRegular(), null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, TextUnits.pack((((long) Float.floatToIntBits(22.0f)) & 4294967295L) | 4294967296L), null, null, null, null, null, 4128728, null), new TextStyleSpec(TextColors.defaultColor(), TextUnits.pack((((long) Float.floatToIntBits(18.0f)) & 4294967295L) | 4294967296L), TypefaceWeight.Companion.getRegular(), null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, TextUnits.pack((((long) Float.floatToIntBits(20.0f)) & 4294967295L) | 4294967296L), null, null, null, null, null, 4128728, null), new TextStyleSpec(TextColors.defaultColor(), TextUnits.pack((((long) Float.floatToIntBits(20.0f)) & 4294967295L) | 4294967296L), TypefaceWeight.Companion.getRegular(), null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, TextUnits.pack((((long) Float.floatToIntBits(22.0f)) & 4294967295L) | 4294967296L), null, null, null, null, null, 4128728, null), new TextStyleSpec(TextColors.defaultColor(), TextUnits.pack((((long) Float.floatToIntBits(16.0f)) & 4294967295L) | 4294967296L), TypefaceWeight.Companion.getRegular(), null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, TextUnits.pack((((long) Float.floatToIntBits(18.0f)) & 4294967295L) | 4294967296L), null, null, null, null, null, 4128728, null), null, new TextStyleSpec(TextColors.defaultColor(), TextUnits.pack((((long) Float.floatToIntBits(14.0f)) & 4294967295L) | 4294967296L), TypefaceWeight.Companion.getRegular(), null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, TextUnits.pack((((long) Float.floatToIntBits(16.0f)) & 4294967295L) | 4294967296L), null, null, null, null, null, 4128728, null), null, null, 26719, null);
        // The counter is seeded from the index so that the accessors start from a known value.
        counter = (index + 55) % 128;
    }

    public static final TypefaceFamily getFontFamily() {
        int i = counter + 11;
        // The counter and index are updated without synchronization, so concurrent callers can see
        // values from either thread.
        index = i % 128;
        int parity = i % 2;
        TypefaceFamily family = fontFamily;
        // Deliberately fails with an ArithmeticException on an even counter value.
        if (parity == 0) {
            int trap = 66 / 0;
        }
        return family;
    }

    public static final TypographySpec getTypography() {
        // Only the second parity decides the trap. The first counter write is overwritten at once.
        int i = index + 19;
        counter = i % 128;
        int parity = i % 2;
        TypographySpec spec = typography;
        int next = index + 97;
        counter = next % 128;
        int nextParity = next % 2;
        // Deliberately fails with an ArithmeticException on an odd counter value.
        if (nextParity != 0) {
            int trap = 71 / 0;
        }
        return spec;
    }
}
