/*
 * Supplies a matrix plus its count, timestamp, state and listener registration.
 */
package o;

import android.graphics.Matrix;

public interface MatrixSource {
    Matrix getMatrix();
    int getCount();
    long getTimestamp();
    FrameState getState();
    void setListener(FrameData.Listener listener);
}
