/*
 * Scores candidate preview sizes for a stretch fit and maps the chosen one onto the desired area.
 * The score rewards closeness to the desired width and height and divides by the cube of the
 * aspect mismatch.
 */
package o;

import android.graphics.Rect;

public final class StretchScaling extends PreviewScaling {
    // Favours sizes close to the desired one in both scale and aspect ratio
    @Override
    protected final float score(PreviewSize size, PreviewSize desired) {
        // Non-positive dimensions score zero, which also keeps the candidate's aspect ratio from
        // dividing by zero.
        if (size.height <= 0 || size.width <= 0) {
            return 0.0f;
        }
        float widthScale;
        float ratio = (((float) size.width) * 1.0f) / ((float) desired.width);
        if (ratio >= 1.0f) {
            widthScale = ratio;
        } else {
            widthScale = 1.0f / ratio;
        }
        ratio = (((float) size.height) * 1.0f) / ((float) desired.height);
        float heightScale = ratio >= 1.0f ? ratio : 1.0f / ratio;
        float scaleScore = 1.0f / widthScale / heightScale;
        float distortion = (((float) size.width) * 1.0f) / ((float) size.height)
                / ((((float) desired.width) * 1.0f) / ((float) desired.height));
        if (distortion < 1.0f) {
            distortion = 1.0f / distortion;
        }
        // Example: 1280x720 against a desired 640x480 gives scales 2 and 1.5, a scale score of 1/3
        // and a distortion of 1.333; cubed that is 2.37, for a score of about 0.14.
        return scaleScore * (1.0f / distortion / distortion / distortion);
    }

    @Override
    public final Rect scaledRect(PreviewSize size, PreviewSize desired) {
        // Ignores size and always returns the whole desired area from the origin, so the preview
        // fills it whatever its aspect.
        return new Rect(0, 0, desired.width, desired.height);
    }
}
