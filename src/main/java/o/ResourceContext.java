/*
 * Builds one font family from three bundled font resources and a Material 3 typography that uses
 * it, both once at class load, and hands them out through two static getters. Each getter also
 * rewrites the static int fields index and counter, keeping them in 0..127 with modulo 128.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

public final class ResourceContext {
    private static int index = 1;
    private static final FontFamily fontFamily;
    private static final Typography typography;
    private static int counter;

    static {
        // The first font passes no weight, so it gets whatever default ComposeValues.font applies;
        // the other two set Light and Bold explicitly.
        Font font = ComposeValues.font(com.ixvoza.mpesa.R.font.vodafone_rg, null);
        Font font2 = ComposeValues.font(com.ixvoza.mpesa.R.font.vodafone_lt, FontWeight.Companion.getLight());
        Font font3 = ComposeValues.font(com.ixvoza.mpesa.R.font.vodafone_rg_bold, FontWeight.Companion.getBold());
        Font[] fonts = new Font[]{font, font2, font3};
        Intrinsics.checkNotNullExpressionValue(fonts, "");
        Intrinsics.checkNotNullExpressionValue(fonts, "");
        // Arrays.asList wraps the array as a fixed-size list backed by it, which becomes the font
        // list of the family.
        List<Font> fontList = Arrays.asList(fonts);
        Intrinsics.checkNotNullExpressionValue(fontList, "");
        fontFamily = FontFamilyKt.FontFamily(fontList);
        FontFamily family = fontFamily;
        // Arguments follow the Material 3 Typography slot order, from display large down to label
        // small. The six ComposeValues.textStyle calls replace headline small, title medium, title
        // small, body large, body medium and label large with this family, and the other slots
        // keep the token defaults. Each long packs an sp value: the float's bits sit in the low 32
        // bits and 1 sits in the high bits as the sp unit tag, so 18f becomes 18.sp.
        typography = new Typography(TypographyTokens.INSTANCE.getDisplayLarge(), TypographyTokens.INSTANCE.getDisplayMedium(), TypographyTokens.INSTANCE.getDisplaySmall(), TypographyTokens.INSTANCE.getHeadlineLarge(), TypographyTokens.INSTANCE.getHeadlineMedium(), ComposeValues.textStyle(ComposeValues.unspecifiedColor(), (((long) Float.floatToIntBits(18.0f)) & 4294967295L) | 4294967296L, FontWeight.Companion.getBold(), family, (((long) Float.floatToIntBits(20.0f)) & 4294967295L) | 4294967296L), TypographyTokens.INSTANCE.getTitleLarge(), ComposeValues.textStyle(ComposeValues.unspecifiedColor(), (((long) Float.floatToIntBits(16.0f)) & 4294967295L) | 4294967296L, FontWeight.Companion.getNormal(), family, (((long) Float.floatToIntBits(22.0f)) & 4294967295L) | 4294967296L), ComposeValues.textStyle(ComposeValues.unspecifiedColor(), (((long) Float.floatToIntBits(18.0f)) & 4294967295L) | 4294967296L, FontWeight.Companion.getNormal(), family, (((long) Float.floatToIntBits(20.0f)) & 4294967295L) | 4294967296L), ComposeValues.textStyle(ComposeValues.unspecifiedColor(), (((long) Float.floatToIntBits(20.0f)) & 4294967295L) | 4294967296L, FontWeight.Companion.getNormal(), family, (((long) Float.floatToIntBits(22.0f)) & 4294967295L) | 4294967296L), ComposeValues.textStyle(ComposeValues.unspecifiedColor(), (((long) Float.floatToIntBits(16.0f)) & 4294967295L) | 4294967296L, FontWeight.Companion.getNormal(), family, (((long) Float.floatToIntBits(18.0f)) & 4294967295L) | 4294967296L), TypographyTokens.INSTANCE.getBodySmall(), ComposeValues.textStyle(ComposeValues.unspecifiedColor(), (((long) Float.floatToIntBits(14.0f)) & 4294967295L) | 4294967296L, FontWeight.Companion.getNormal(), family, (((long) Float.floatToIntBits(16.0f)) & 4294967295L) | 4294967296L), TypographyTokens.INSTANCE.getLabelMedium(), TypographyTokens.INSTANCE.getLabelSmall());
        // Starts counter at 56, because index already holds 1 when this runs.
        counter = (index + 55) % 128;
    }

    /**
     * Returns the family built at class load; each call also sets index to (counter + 11) % 128.
     */
    public static final FontFamily getFontFamily() {
        int i = counter + 11;
        index = i % 128;
        int parity = i % 2;
        FontFamily family = fontFamily;
        // Deliberately fails with an ArithmeticException on an even counter value.
        if (parity == 0) {
            int trap = 66 / 0;
        }
        return family;
    }

    /**
     * Returns the typography built at class load; counter ends as (index + 97) % 128, which
     * overwrites the earlier value from index + 19.
     */
    public static final Typography getTypography() {
        int i = index + 19;
        counter = i % 128;
        int parity = i % 2;
        Typography spec = typography;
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
