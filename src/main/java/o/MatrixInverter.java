/*
 * Inverts a 4x4 float matrix given as 16 consecutive values, using expansion by 2x2 minors. Twelve
 * determinants of row-pair sub-blocks feed both the full determinant and every entry of the
 * adjugate. That adjugate is scaled by the reciprocal determinant, and the caller-supplied output
 * array is written only on the nonzero-determinant path. The same formulas hold for row- or
 * column-major storage, since the inverse of a transpose is the transpose of the inverse.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class MatrixInverter {
    /** Inverts the 4x4 matrix into {@code inverse}; returns false if it is singular. */
    public static final boolean invert(float[] matrix, float[] inverse) {
        Intrinsics.checkNotNullParameter(matrix, "");
        Intrinsics.checkNotNullParameter(inverse, "");
        // Element i is named by row i/4 and column i%4, so matrix[6] becomes m12.
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m02 = matrix[2];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m12 = matrix[6];
        float m13 = matrix[7];
        float m20 = matrix[8];
        float m21 = matrix[9];
        float m22 = matrix[10];
        float m23 = matrix[11];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m32 = matrix[14];
        float m33 = matrix[15];
        // b00 to b05 are 2x2 determinants from rows 0 and 1, and b06 to b11 from rows 2 and 3,
        // each taken over one pair of columns.
        float b00 = (m00 * m11) - (m01 * m10);
        float b01 = (m00 * m12) - (m02 * m10);
        float b02 = (m00 * m13) - (m03 * m10);
        float b03 = (m01 * m12) - (m02 * m11);
        float b04 = (m01 * m13) - (m03 * m11);
        float b05 = (m02 * m13) - (m03 * m12);
        float b06 = (m20 * m31) - (m21 * m30);
        float b07 = (m20 * m32) - (m22 * m30);
        float b08 = (m20 * m33) - (m23 * m30);
        float b09 = (m21 * m32) - (m22 * m31);
        float b10 = (m21 * m33) - (m23 * m31);
        float b11 = (m22 * m33) - (m23 * m32);
        // Each upper minor is paired with the complementary lower minor; for the identity, b00 and
        // b11 are 1 and the rest are 0, giving det = 1.
        float det = (b00 * b11) - (b01 * b10) + (b02 * b09) + (b03 * b08) - (b04 * b07) + (b05 * b06);
        // Only an exact zero is rejected, so a nearly singular matrix still inverts, and its
        // entries can become very large.
        if (!(det == 0.0f)) {
            // One division followed by sixteen multiplications replaces dividing each entry by
            // det.
            float invDet = 1.0f / det;
            // Each entry is a signed cofactor built from three matrix elements and three
            // complementary minors, stored transposed so the array holds the adjugate.
            inverse[0] = ((m11 * b11) - (m12 * b10) + (m13 * b09)) * invDet;
            inverse[1] = (((-m01) * b11) + (m02 * b10) - (m03 * b09)) * invDet;
            inverse[2] = ((m31 * b05) - (m32 * b04) + (m33 * b03)) * invDet;
            inverse[3] = (((-m21) * b05) + (m22 * b04) - (m23 * b03)) * invDet;
            inverse[4] = (((-m10) * b11) + (m12 * b08) - (m13 * b07)) * invDet;
            inverse[5] = ((b11 * m00) - (m02 * b08) + (m03 * b07)) * invDet;
            inverse[6] = (((-m30) * b05) + (m32 * b02) - (m33 * b01)) * invDet;
            inverse[7] = ((m20 * b05) - (m22 * b02) + (m23 * b01)) * invDet;
            inverse[8] = ((m10 * b10) - (m11 * b08) + (m13 * b06)) * invDet;
            inverse[9] = (((-m00) * b10) + (b08 * m01) - (m03 * b06)) * invDet;
            inverse[10] = ((m30 * b04) - (m31 * b02) + (m33 * b00)) * invDet;
            inverse[11] = (((-m20) * b04) + (b02 * m21) - (m23 * b00)) * invDet;
            inverse[12] = (((-m10) * b09) + (m11 * b07) - (m12 * b06)) * invDet;
            inverse[13] = ((m00 * b09) - (m01 * b07) + (m02 * b06)) * invDet;
            inverse[14] = (((-m30) * b03) + (m31 * b01) - (m32 * b00)) * invDet;
            inverse[15] = ((m20 * b03) - (m21 * b01) + (m22 * b00)) * invDet;
            return true;
        }
        return false;
    }
}
