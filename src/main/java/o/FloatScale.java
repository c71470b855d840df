/*
 * Converts lengths between units and pixels using the scale of the converter held by the mutable
 * public params field, which starts as EmptyScaleParams.INSTANCE. toPixels multiplies by getScale,
 * while toUnits and intToUnits divide by it. The packed and size conversions hand this object to
 * UnitConversions, so they use the same scale.
 */
package o;

public final class FloatScale implements UnitConverter {
    public ScaleResult result;
    public ScaleParams params = EmptyScaleParams.INSTANCE;

    @Override
    public final float getScale() {
        // The scale is read again on every call, so assigning new params changes all later
        // conversions.
        return this.params.getConverter().getScale();
    }

    @Override
    public final float getSecondaryScale() {
        return this.params.getConverter().getSecondaryScale();
    }

    @Override
    public final float intToUnits(int i) {
        return (((float) i) / getScale());
    }

    @Override
    public final float packedToPixels(long j) {
        return UnitConversions.packedToPixels(this, j);
    }

    @Override
    public final float toUnits(float f) {
        return (f / getScale());
    }

    @Override
    public final long sizeToPixels(long j) {
        return UnitConversions.sizeToPixels(this, j);
    }

    @Override
    public final long sizeToUnits(long j) {
        return UnitConversions.sizeToUnits(this, j);
    }

    @Override
    public final int roundToPixels(float f) {
        float pixels = toPixels(f);
        // Infinite sizes are reported as the largest int instead of being rounded.
        if (Float.isInfinite(pixels)) {
            return Integer.MAX_VALUE;
        }
        // For example, 1.25 units at scale 2 gives 2.5 pixels, which Math.round turns into 3.
        if (!Float.isNaN(pixels)) {
            return Math.round(pixels);
        } else {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
    }

    @Override
    public final float toPixels(float f) {
        return f * getScale();
    }
}
