/*
 * Immutable holder of four zoom values (its toString labels it ImmutableZoomState), exposed
 * through the four float accessors of BlockGraphicsLayerElement. equals compares against any
 * BlockGraphicsLayerElement through those accessors, and hashCode mixes the same four values, so
 * the two stay consistent.
 */
package o;

final class FocusEventElement extends BlockGraphicsLayerElement {
    private final float linearZoom;
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private final float zoomRatio;

    /**
     * Argument order matters: f to f4 become zoomRatio, maxZoomRatio, minZoomRatio and linearZoom,
     * in that order.
     */
    FocusEventElement(float f, float f2, float f3, float f4) {
        this.zoomRatio = f;
        this.maxZoomRatio = f2;
        this.minZoomRatio = f3;
        this.linearZoom = f4;
    }

    @Override // o.BlockGraphicsLayerElement
    public final float read() {
        return this.zoomRatio;
    }

    @Override // o.BlockGraphicsLayerElement
    public final float MediaBrowserCompat$CustomActionResultReceiver() {
        return this.maxZoomRatio;
    }

    @Override // o.BlockGraphicsLayerElement
    public final float write() {
        return this.minZoomRatio;
    }

    @Override // o.BlockGraphicsLayerElement
    public final float RemoteActionCompatParcelizer() {
        return this.linearZoom;
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BlockGraphicsLayerElement) {
            BlockGraphicsLayerElement blockGraphicsLayerElement = (BlockGraphicsLayerElement) obj;
            // Bit comparison makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching the
            // bits that hashCode uses.
            return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(blockGraphicsLayerElement.read()) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(blockGraphicsLayerElement.MediaBrowserCompat$CustomActionResultReceiver()) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(blockGraphicsLayerElement.write()) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(blockGraphicsLayerElement.RemoteActionCompatParcelizer());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003, XORs in each field's bits, and multiplies by 1000003 between
        // fields, in the order zoomRatio, maxZoomRatio, minZoomRatio, linearZoom.
        return (((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom));
    }
}
