package o

/*
 * The WebView font settings that o/FontSettingsHolder.java holds (the Java class that stood under the
 * Koin module holder's name ModeHolder). Nothing in the tree reads them beyond their holder, so each
 * part keeps only what the holder hands it.
 */

/** The settings mode that the holder is made for. */
class ModeSettings

/** The minimum logical font size of the holder's settings. */
class MinimumLogicalFontSize(val holder: FontSettingsHolder)

/** The page cache capacity of the holder's settings. */
class PageCacheCapacity(val holder: FontSettingsHolder)

/** The sans-serif font family of the holder's settings. */
class SansSerifFontFamily(val holder: FontSettingsHolder)

/** The fixed (monospace) font family of the holder's settings. */
interface FixedFontFamily

/** The fixed font family that a new holder starts with. */
class DefaultFixedFontFamily : FixedFontFamily
