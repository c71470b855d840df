/*
 * Abstract frame description that leaves transform, orientation, timestamp and tags to subclasses,
 * and fixes metadata population to copying the orientation into the builder.
 */
package app;

import android.graphics.Matrix;

public abstract class BaseFrameInfo implements FrameInfo {
    @Override
    public abstract Matrix getTransformMatrix();

    @Override
    public abstract int getOrientation();

    @Override // app.FrameInfo
    public final void populateMetadata(Metadata.Builder builder) {
        builder.setOrientation(getOrientation());
    }

    @Override
    public abstract long getTimestamp();

    @Override
    public abstract TagSet getTags();
}
