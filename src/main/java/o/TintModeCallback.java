/*
 * Holds two jumpDrawablesToCurrentState values, given to the constructor third then second. On
 * every read it forwards them in that order to ImageProcessingUtil.IconCompatParcelizer, leaving
 * the passed state argument unused.
 */
package o;

public final class TintModeCallback implements applyTrackTint.IconCompatParcelizer {
    public final jumpDrawablesToCurrentState third;
    public final jumpDrawablesToCurrentState second;

    public TintModeCallback(jumpDrawablesToCurrentState third, jumpDrawablesToCurrentState second) {
        this.third = third;
        this.second = second;
    }

    @Override // o.applyTrackTint.IconCompatParcelizer
    public final void read(jumpDrawablesToCurrentState state) {
        androidx.camera.core.ImageProcessingUtil.IconCompatParcelizer(this.third, this.second);
    }
}
