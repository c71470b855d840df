/*
 * Returns the system display density truncated to an int, and steps two static counters modulo 128
 * on each call.
 */
package app;

import android.content.res.Resources;

public final class DensityHelper {
    private static int stateA = 1;
    private static int stateB = 0;

    public static final int pixelDensityInt() {
        try {
            int secondaryScramble = stateA + 75;
            stateB = secondaryScramble % 128;
            int scrambleNumber = secondaryScramble % 2;
        } catch (Exception exception) {
            throw exception;
        }
        float pixelDensity = Resources.getSystem().getDisplayMetrics().density;
        // The cast truncates toward zero, so a density of 2.75 gives 2 and 0.75 gives 0.
        int totalAddingAmount = (int) pixelDensity;
        // stateA becomes (stateB + 9) % 128, so both counters stay within 0..127 between calls.
        int thirdAddition = stateB + 9;
        stateA = thirdAddition % 128;
        if (thirdAddition % 2 == 0) {
            int stringThing = 72 / 0;
        }
        return totalAddingAmount;
    }
}
