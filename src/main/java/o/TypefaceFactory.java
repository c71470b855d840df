package o;

import android.graphics.Typeface;

public interface TypefaceFactory {
    /**
     * createDefault uses the default family, and createNamed uses the given family name.
     */
    Typeface createDefault(TextWeight weight, int style);

    Typeface createNamed(FontFamilyName name, TextWeight weight, int style);
}
