package app;

import android.graphics.Rect;

/** A camera output surface's details (written from app.SimpleTransformationInfo, the value class of its TransformationInfo). */
public final class SurfaceInfo {
    private SurfaceInfo() {
    }

    /** How the surface's picture is transformed: its crop rectangle and rotations. */
    public abstract static class TransformationInfo {
        public abstract Rect getCropRect();

        public abstract int getRotationDegrees();

        public abstract int getTargetRotation();
    }
}
