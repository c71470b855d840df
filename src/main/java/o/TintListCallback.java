/*
 * On each read, passes its two stored jumpDrawablesToCurrentState values to
 * ImageProcessingUtil.write, third first. The state argument is not used, and the constructor
 * likewise takes third before second.
 */
package o;

public final class TintListCallback implements applyTrackTint.IconCompatParcelizer {
    public final jumpDrawablesToCurrentState second;
    public final jumpDrawablesToCurrentState third;

    public TintListCallback(jumpDrawablesToCurrentState third, jumpDrawablesToCurrentState second) {
        this.third = third;
        this.second = second;
    }

    @Override // o.applyTrackTint.IconCompatParcelizer
    public final void read(jumpDrawablesToCurrentState state) {
        androidx.camera.core.ImageProcessingUtil.write(this.third, this.second);
    }
}
