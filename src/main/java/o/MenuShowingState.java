/*
 * Declares abstract accessors that together describe one state: bounds, matrix, executor, count,
 * index, mode, description, item, metadata and a list of camera capture callbacks. Subclasses must
 * supply every value.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class MenuShowingState {
    abstract Rect getBounds();

    public abstract Executor getExecutor();

    abstract int getCount();

    abstract MediaSource.Description getDescription();

    abstract int getIndex();

    abstract List<CameraCaptureCallback> getItems();

    abstract MediaSource.Item getItem();

    abstract Matrix getMatrix();

    abstract int getMode();

    abstract MediaSource.Metadata getMetadata();
}
