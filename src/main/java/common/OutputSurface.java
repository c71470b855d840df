/*
 * Immutable value holder for an output Surface with its Size and image format. Equality and
 * hashing depend only on these three values, so two instances built from the same values are
 * interchangeable.
 */
package common;

import android.util.Size;
import android.view.Surface;

public final class OutputSurface extends AbstractOutputSurface {
    private final int imageFormat;
    private final Size size;
    private final Surface surface;

    /**
     * Only the surface is null-checked here; size and imageFormat are stored as given.
     */
    public OutputSurface(Surface surface, Size size, int imageFormat) {
        if (surface != null) {
            this.surface = surface;
            this.size = size;
            this.imageFormat = imageFormat;
            return;
        }
        throw new NullPointerException("Null surface");
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final Size getSize() {
        return this.size;
    }

    @Override
    public final int getImageFormat() {
        return this.imageFormat;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OutputSurface{surface=" + this.surface + ", size=" + this.size + ", imageFormat=" + this.imageFormat + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AbstractOutputSurface is compared through its getters, so a different subclass with
        // the same values counts as equal.
        if (!(obj instanceof AbstractOutputSurface)) {
            return false;
        }
        AbstractOutputSurface other = (AbstractOutputSurface) obj;
        return this.surface.equals(other.getSurface()) && this.size.equals(other.getSize()) && this.imageFormat == other.getImageFormat();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the three fields in the same order equals checks them, multiplying by 1000003
        // between steps.
        return ((((this.surface.hashCode() ^ 1000003) * 1000003) ^ this.size.hashCode()) * 1000003) ^ this.imageFormat;
    }
}
