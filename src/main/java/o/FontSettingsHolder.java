/*
 * Holds a mode's font and page-cache setting objects.
 */
package o;

public final class FontSettingsHolder {
    private final ModeSettings mode;
    /**
     * Field initializers run before the constructor body, so these objects receive the holder
     * while mode is still null.
     */
    public final MinimumLogicalFontSize minimumLogicalFontSize = new MinimumLogicalFontSize(this);
    public final PageCacheCapacity pageCacheCapacity = new PageCacheCapacity(this);
    private final SansSerifFontFamily sansSerifFontFamily = new SansSerifFontFamily(this);
    public FixedFontFamily fixedFontFamily = (FixedFontFamily) new DefaultFixedFontFamily();

    public FontSettingsHolder(ModeSettings mode) {
        this.mode = mode;
    }
}
