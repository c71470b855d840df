/*
 * Immutable value holding a crop rectangle, a rotation in degrees and a target rotation. Equality
 * and hashing both cover all three fields.
 */
package app;

import android.graphics.Rect;

public final class SimpleTransformationInfo extends SurfaceInfo.TransformationInfo {
    private final Rect cropRect;
    private final int targetRotation;
    private final int rotationDegrees;

    /**
     * A null rect throws NullPointerException. The two ints are stored without any range check.
     */
    public SimpleTransformationInfo(Rect rect, int rotationDegrees, int targetRotation) {
        if (rect != null) {
            this.cropRect = rect;
            this.rotationDegrees = rotationDegrees;
            this.targetRotation = targetRotation;
            return;
        }
        throw new NullPointerException("Null cropRect");
    }

    @Override
    public final Rect getCropRect() {
        // Returns the stored Rect itself, so changes made through it by a caller change this
        // object's value and hash.
        return this.cropRect;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final int getTargetRotation() {
        return this.targetRotation;
    }

    @Override
    public final String toString() {
        return "TransformationInfo{cropRect=" + this.cropRect + ", rotationDegrees=" + this.rotationDegrees + ", targetRotation=" + this.targetRotation + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean z = false;
        // Any TransformationInfo with equal crop rect and rotations matches, through its getters,
        // even if it is a different implementation.
        if (obj instanceof SurfaceInfo.TransformationInfo) {
            SurfaceInfo.TransformationInfo other = (SurfaceInfo.TransformationInfo) obj;
            if (this.cropRect.equals(other.getCropRect()) && this.rotationDegrees == other.getRotationDegrees() && this.targetRotation == other.getTargetRotation()) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 1000003, then XORs each field in equals order and multiplies by
        // 1000003 between fields, so equal objects hash alike.
        return ((((1000003 ^ this.cropRect.hashCode()) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.targetRotation;
    }
}
