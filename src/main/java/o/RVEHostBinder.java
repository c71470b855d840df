/*
 * Converts between appId.CustomerStatus and its string form in both directions, so a status can be
 * written as text and read back. fromText parses through CustomerStatus.from and toText reads
 * getStringRepresentation. The static phase counters record step counts and choose which of two
 * code paths runs.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RVEHostBinder {

    // Counters that steer the branch choices below
    private static int phaseA = 0;
    private static int phaseB = 1;

    // Parse a value from its raw string representation
    public static appId.CustomerStatus fromText(String res) {
        int step = phaseB + 103;
        phaseA = step % 128;
        appId.CustomerStatus stateType;
        boolean phaseSplit = step % 2 != 0;
        if (phaseSplit) {
            Intrinsics.checkNotNullParameter(res, "");
            stateType = appId.CustomerStatus.from(res);
            Intrinsics.checkNotNullExpressionValue(stateType, "");
            int testWatch = 35 / 0;
        } else {
            // Kotlin's Intrinsics checks throw if either the input or the parsed value is null, so
            // this path never returns null.
            Intrinsics.checkNotNullParameter(res, "");
            stateType = appId.CustomerStatus.from(res);
            Intrinsics.checkNotNullExpressionValue(stateType, "");
        }
        int nextStep = phaseA + 85;
        phaseB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int testWatch = 1 / 0;
            return stateType;
        }
        return stateType;
    }

    // Return the string representation of a value, or null
    public static String toText(appId.CustomerStatus type) {
        String rep;
        int step = phaseA + 57;
        phaseB = step % 128;
        // A null status maps straight to null, without calling getStringRepresentation.
        boolean keyMissing = type == null;
        if (keyMissing) {
            rep = null;
        } else {
            int innerStep = phaseA + 111;
            phaseB = innerStep % 128;
            rep = type.getStringRepresentation();
        }
        int lastStep = phaseB + 9;
        phaseA = lastStep % 128;
        return rep;
    }
}
