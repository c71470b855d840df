/*
 * Holds the FontFamily fetched once from DeviceQuirks when constructed.
 */
package o;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

public final class FontHolder
{
    public final FontFamily typeface;
    
    public FontHolder() {
        this.typeface = DeviceQuirks.get(FontFamily.class);
    }
}
