package o;

public final class ModeHolder {
    public final MinimumLogicalFontSize minimumLogicalFontSize = new MinimumLogicalFontSize(this);
    public final PageCacheCapacity pageCacheCapacity = new PageCacheCapacity(this);
    private final SansSerifFontFamily sansSerifFontFamily = new SansSerifFontFamily(this);
    public FixedFontFamily fixedFontFamily = (FixedFontFamily) new DefaultFixedFontFamily();
}
