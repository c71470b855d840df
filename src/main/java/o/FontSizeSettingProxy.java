/*
 * Blends two packed ARGB ints by a fraction f. Each color byte is decoded from sRGB to linear
 * light, the start and end values are mixed as start + f·(end − start), and the result is encoded
 * back to sRGB. Alpha is mixed directly, without conversion. The two private helpers are the
 * standard sRGB transfer functions, each with a linear segment near zero and a power curve above
 * it.
 */
package o;

public final class FontSizeSettingProxy {

    /**
     * sRGB encode: below 0.0031308 a straight 12.92 slope, otherwise 1.055·f^(1/2.4) − 0.055.
     */
    private static float linearToSrgb(float f) {
        if (f <= 0.0031308F) {
            return f * 12.92F;
        } else {
            return (float) (1.0549999475479126D * Math.pow(f, 0.4166666567325592D) - 0.054999999701976776D);
        }
    }

    /**
     * sRGB decode, the inverse of linearToSrgb: below 0.04045 divide by 12.92, otherwise ((f +
     * 0.055) / 1.055)^2.4.
     */
    private static float srgbToLinear(float f) {
        if (f <= 0.04045F) {
            return f / 12.92F;
        } else {
            return (float) Math.pow((f + 0.055F) / 1.055F, 2.4000000953674316D);
        }
    }

    // Blends two ARGB colors; the color channels are mixed in linear light, alpha directly.
    public static int interpolate(float f, int i, int j) {
        // Equal colors come back unchanged, with no conversion and no rounding drift.
        if (i == j) {
            return i;
        }
        // The unsigned shift >>> keeps alpha in 0..255. For example, 0xFF000000 gives 255, where a
        // signed shift would give −1.
        float startA = (float) (i >>> 24) / 255F;
        float startR = (float) (i >> 16 & 0xff) / 255F;
        float startG = (float) (i >> 8 & 0xff) / 255F;
        float startB = (float) (i & 0xff) / 255F;
        float linearStartR = srgbToLinear(startR);
        float linearStartG = srgbToLinear(startG);
        float linearStartB = srgbToLinear(startB);
        float linearEndR = srgbToLinear((float) (j >> 16 & 0xff) / 255F);
        float linearEndG = srgbToLinear((float) (j >> 8 & 0xff) / 255F);
        float linearEndB = srgbToLinear((float) (j & 0xff) / 255F);
        float r = linearToSrgb(linearStartR + f * (linearEndR - linearStartR));
        float g = linearToSrgb(linearStartG + f * (linearEndG - linearStartG));
        float b = linearToSrgb(linearStartB + f * (linearEndB - linearStartB));
        float a = startA + f * ((float) (j >>> 24) / 255F - startA);
        // Worked example: f = 0.5 from 0xFF000000 to 0xFFFFFFFF. Linear 0.5 encodes to about
        // 0.7354, which times 255 rounds to 188, so the result is 0xFFBCBCBC. Alpha stays 255.
        return Math.round(a * 255F) << 24 | Math.round(r * 255F) << 16 | Math.round(g * 255F) << 8 | Math.round(b * 255F);
    }
}
