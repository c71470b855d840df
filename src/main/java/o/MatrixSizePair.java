/*
 * Pairs a Matrix with a Size in two final fields set by the constructor.
 */
package o;

import android.graphics.Matrix;
import android.util.Size;

public final class MatrixSizePair {
    public final Matrix matrix;
    final Size size;

    public MatrixSizePair(Matrix matrix, Size size) {
        this.matrix = matrix;
        this.size = size;
    }
}
