/*
 * Animates between two ARGB colours packed in Integers. Red, green and blue are raised to the
 * power 2.2, blended, then converted back with 1/2.2, while alpha is blended directly. One shared
 * instance is handed out because the evaluator has no fields.
 */
package app;

import android.animation.TypeEvaluator;

public final class GammaArgbEvaluator implements TypeEvaluator {
    private static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    public static GammaArgbEvaluator getInstance() {
        return INSTANCE;
    }

    // Colour channels are blended in linear space (gamma 2.2), alpha is blended directly.
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integers; anything else fails the cast, and null fails on unboxing.
        int startInt = ((Integer) startValue).intValue();
        float startA = ((float) (startInt >>> 24)) / 255.0f;
        float startR = ((float) ((startInt >> 16) & 255)) / 255.0f;
        float startG = ((float) ((startInt >> 8) & 255)) / 255.0f;
        float startB = ((float) (startInt & 255)) / 255.0f;
        int endInt = ((Integer) endValue).intValue();
        float endR = ((float) ((endInt >> 16) & 255)) / 255.0f;
        float endG = ((float) ((endInt >> 8) & 255)) / 255.0f;
        float endB = ((float) (endInt & 255)) / 255.0f;
        float linearStartR = (float) Math.pow((double) startR, 2.2d);
        float linearStartG = (float) Math.pow((double) startG, 2.2d);
        float linearStartB = (float) Math.pow((double) startB, 2.2d);
        float linearEndR = (float) Math.pow((double) endR, 2.2d);
        float linearEndG = (float) Math.pow((double) endG, 2.2d);
        float linearEndB = (float) Math.pow((double) endB, 2.2d);
        float linearR = linearStartR + (fraction * (linearEndR - linearStartR));
        float linearG = linearStartG + ((linearEndG - linearStartG) * fraction);
        // 0.4545... is 1/2.2, which undoes the earlier power; for example, halfway from black to
        // white the linear 0.5 becomes about 0.7297, and times 255 that rounds to 186, giving
        // 0xFFBABABA.
        float red = (float) Math.pow((double) linearR, 0.45454545454545453d);
        float green = (float) Math.pow((double) linearG, 0.45454545454545453d);
        float blue = (float) Math.pow((double) (linearStartB + (fraction * (linearEndB - linearStartB))), 0.45454545454545453d);
        float alpha = (startA + ((((float) (endInt >>> 24)) / 255.0f) - startA) * fraction) * 255.0f;
        // Each channel is rounded and shifted into place; alpha 255 shifted by 24 gives a negative
        // int, which is the normal packed form.
        return Integer.valueOf((Math.round(alpha) << 24) | (Math.round(red * 255.0f) << 16) | (Math.round(green * 255.0f) << 8) | Math.round(blue * 255.0f));
    }
}
