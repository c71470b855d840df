package o;

/**
 * Looks up the FontFamily once at construction; the field never changes afterwards.
 */
public final class FontHolder
{
    public final FontFamily typeface;
    
    public FontHolder() {
        this.typeface = Lookup.find(FontFamily.class);
    }
}
