/*
 * Four static accessors for a default and a fallback typeface and name; each returns null.
 */
package app;

import android.graphics.Typeface;

public class TypefaceDefaults {
    public static Typeface defaultTypeface() { return null; }
    public static String defaultName() { return null; }
    public static Typeface fallbackTypeface() { return null; }
    public static String fallbackName() { return null; }
}
