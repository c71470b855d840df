/*
 * Provides column-major 3x3 matrix arithmetic for color spaces, plus white-point adaptation of RGB
 * spaces. `adapt` checks the model and the white points, then uses `computeAdaptation` to build
 * M⁻¹·diag(dst/src)·M from the default adaptation transform. It prepends that matrix to the
 * space's own transform with `multiplyMatrix`. `multiplyVector` writes its result back into its
 * vector argument.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

// 3x3 matrices are stored column-major.
public final class ColorSpaceUtils {
    /**
     * Returns the input unchanged when it is not RGB or its white point is within 0.001 of the
     * target; otherwise it builds a new RgbColorSpace from the original, the combined matrix and
     * the target white point.
     */
    public static ColorSpace adapt(ColorSpace colorSpace, WhitePoint whitePoint) {
        Intrinsics.checkNotNull(colorSpace, "");
        Intrinsics.checkNotNull(whitePoint, "");
        ChromaticAdaptation.Companion adaptationCompanion = ChromaticAdaptation.Companion;
        ChromaticAdaptation adaptation = ChromaticAdaptation.Companion.getDefault();
        long model = colorSpace.model;
        ColorModel.Companion modelCompanion = ColorModel.Companion;
        if (!ColorModel.isSame(model, ColorModel.Companion.getRgb())) {
            return colorSpace;
        }
        RgbColorSpace rgb = (RgbColorSpace) colorSpace;
        if (samePoint(rgb.whitePoint, whitePoint)) {
            return colorSpace;
        }
        float[] targetXyz = whitePoint.toXyz();
        float[] adaptationMatrix = computeAdaptation(adaptation.transform, rgb.whitePoint.toXyz(), targetXyz);
        return new RgbColorSpace(rgb, multiplyMatrix(adaptationMatrix, rgb.transform), whitePoint);
    }

    /**
     * Inverts a curve that is linear below d·c and a power law above it. Example: a=1, b=0, c=1,
     * d=0, g=2 maps 0.25 to 0.5.
     */
    public static final double inverseTransfer(double x, double a, double b, double c, double d, double g) {
        return x >= d * c ? (Math.pow(x, 1.0d / g) - b) / a : x / c;
    }

    public static final boolean samePoint(WhitePoint first, WhitePoint second) {
        Intrinsics.checkNotNull(first, "");
        Intrinsics.checkNotNull(second, "");
        // The same instance, or x and y each differing by less than 0.001, counts as equal.
        return first == second || (Math.abs(first.x - second.x) < 0.001f && Math.abs(first.y - second.y) < 0.001f);
    }

    /**
     * Computes the adjugate divided by the determinant; a singular matrix gives infinite or NaN
     * entries, because float division does not throw. Example: diag(2,4,5) has cofactor0=20 and
     * det=40, so inverse[0]=0.5.
     */
    public static final float[] invertMatrix3(float[] matrix) {
        Intrinsics.checkNotNull(matrix, "");
        float m00 = matrix[0];
        float m01 = matrix[3];
        float m02 = matrix[6];
        float m10 = matrix[1];
        float m11 = matrix[4];
        float m12 = matrix[7];
        float m20 = matrix[2];
        float m21 = matrix[5];
        float m22 = matrix[8];
        float cofactor0 = (m11 * m22) - (m12 * m21);
        float cofactor1 = (m12 * m20) - (m10 * m22);
        float cofactor2 = (m10 * m21) - (m11 * m20);
        float det = (m00 * cofactor0) + (m01 * cofactor1) + (m02 * cofactor2);
        float[] inverse = new float[matrix.length];
        inverse[0] = cofactor0 / det;
        inverse[1] = cofactor1 / det;
        inverse[2] = cofactor2 / det;
        inverse[3] = ((m02 * m21) - (m01 * m22)) / det;
        inverse[4] = ((m22 * m00) - (m02 * m20)) / det;
        inverse[5] = ((m20 * m01) - (m00 * m21)) / det;
        inverse[6] = ((m01 * m12) - (m02 * m11)) / det;
        inverse[7] = ((m02 * m10) - (m12 * m00)) / det;
        inverse[8] = ((m00 * m11) - (m01 * m10)) / det;
        return inverse;
    }

    /**
     * Returns lhs·rhs in column-major form, so result[0] is row 0 of lhs times column 0 of rhs.
     * Neither input is modified.
     */
    public static final float[] multiplyMatrix(float[] lhs, float[] rhs) {
        Intrinsics.checkNotNull(lhs, "");
        Intrinsics.checkNotNull(rhs, "");
        float[] result = new float[9];
        result[0] = (lhs[0] * rhs[0]) + (lhs[3] * rhs[1]) + (lhs[6] * rhs[2]);
        result[1] = (lhs[1] * rhs[0]) + (lhs[4] * rhs[1]) + (lhs[7] * rhs[2]);
        result[2] = (lhs[2] * rhs[0]) + (lhs[5] * rhs[1]) + (lhs[8] * rhs[2]);
        result[3] = (rhs[3] * lhs[0]) + (lhs[3] * rhs[4]) + (lhs[6] * rhs[5]);
        result[4] = (lhs[1] * rhs[3]) + (lhs[4] * rhs[4]) + (lhs[7] * rhs[5]);
        result[5] = (rhs[3] * lhs[2]) + (lhs[5] * rhs[4]) + (lhs[8] * rhs[5]);
        result[6] = (rhs[6] * lhs[0]) + (lhs[3] * rhs[7]) + (lhs[6] * rhs[8]);
        result[7] = (rhs[6] * lhs[1]) + (lhs[4] * rhs[7]) + (lhs[7] * rhs[8]);
        result[8] = (rhs[6] * lhs[2]) + (lhs[5] * rhs[7]) + (lhs[8] * rhs[8]);
        return result;
    }

    // Multiplies the vector in place and returns it.
    public static final float[] multiplyVector(float[] matrix, float[] vector) {
        Intrinsics.checkNotNull(matrix, "");
        Intrinsics.checkNotNull(vector, "");
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        vector[0] = (matrix[0] * x) + (matrix[3] * y) + (matrix[6] * z);
        vector[1] = (matrix[1] * x) + (matrix[4] * y) + (matrix[7] * z);
        vector[2] = (x * matrix[2]) + (matrix[5] * y) + (matrix[8] * z);
        return vector;
    }

    /**
     * Equivalent to diag(scale)·matrix: scale[i] multiplies row i, which in column-major order
     * means indexes i, i+3 and i+6.
     */
    public static final float[] multiplyElementwise(float[] scale, float[] matrix) {
        Intrinsics.checkNotNull(scale, "");
        Intrinsics.checkNotNull(matrix, "");
        return new float[]{scale[0] * matrix[0], scale[1] * matrix[1], scale[2] * matrix[2], scale[0] * matrix[3], scale[1] * matrix[4], scale[2] * matrix[5], scale[0] * matrix[6], scale[1] * matrix[7], matrix[8] * scale[2]};
    }

    // Builds the matrix that maps colors from the source white point to the destination white point.
    public static final float[] computeAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        Intrinsics.checkNotNull(matrix, "");
        Intrinsics.checkNotNull(sourceWhite, "");
        Intrinsics.checkNotNull(destinationWhite, "");
        // Both white-point arrays are overwritten here, so after this call they hold the
        // transformed values rather than XYZ.
        float[] source = multiplyVector(matrix, sourceWhite);
        float[] destination = multiplyVector(matrix, destinationWhite);
        // Each component of dst/src is a ratio, so a zero source component gives an infinite or
        // NaN entry.
        return multiplyMatrix(invertMatrix3(matrix), multiplyElementwise(new float[]{destination[0] / source[0], destination[1] / source[1], destination[2] / source[2]}, matrix));
    }
}
