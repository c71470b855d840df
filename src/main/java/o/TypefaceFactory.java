/*
 * Creates Android typefaces for a weight and style, either the default family or a named generic
 * family.
 */
package o;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

public interface TypefaceFactory {
    Typeface createDefault(FontWeight weight, int style);

    Typeface createNamed(GenericFontFamily name, FontWeight weight, int style);
}
