/*
 * Turns a RequestMode into a localized label and shows toasts built from character arrays. The
 * label lookup goes through WhenMappings, whose static table turns an enum ordinal into a fixed
 * branch number. The two static counters are stepped along the way but never change the text
 * returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import core.LocalizedStrings;
import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

public final class ApiLog {
    private static int stateA;
    private static int stateB = 1;

    /**
     * Returns the automatic-request string for AUTOMATIC (branch 1) and the manual one for MANUAL
     * (branch 2). Any other mode maps to 0 and throws NoWhenBranchMatchedException. Both arguments
     * must be non-null.
     */
    public static final String getRequestModeLabel(RequestMode mode, Context context) {
        Intrinsics.checkNotNullParameter(mode, "");
        Intrinsics.checkNotNullParameter(context, "");
        int index = WhenMappings.ordinals[mode.ordinal()];
        if (index == 1) {
            String label = LocalizedStrings.getString(context,
                    com.ixvoza.mpesa.R.string.p2p_lending_request_automatic, new Object[0]);
            int next = stateB + 29;
            stateA = next % 128;
            int parity = next % 2;
            return label;
        }
        switch (index) {
            case 2: {
                String label = LocalizedStrings.getString(context,
                        com.ixvoza.mpesa.R.string.p2p_lending_request_manual);
                int next = stateA + 43;
                stateB = next % 128;
                int parity = next % 2;
                return label;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class WhenMappings {
        private static int branchState;
        public static final int[] ordinals;
        private static int branchSeed;

        static {
            branchState = 1;
            // Sized to the enum's current length so every ordinal has a slot. Constants not
            // assigned below keep 0, which getRequestModeLabel treats as unmatched.
            int[] mapping = new int[RequestMode.values().length];
            try {
                // If a constant is missing at run time, the NoSuchFieldError is swallowed and its
                // slot stays 0.
                mapping[RequestMode.AUTOMATIC.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[RequestMode.MANUAL.ordinal()] = 2;
                int next = branchSeed + 97;
                branchState = next % 128;
                int parity = next % 2;
            } catch (NoSuchFieldError ignored) {
            }
            ordinals = mapping;
            int next = branchState + 35;
            branchSeed = next % 128;
            int parity = next % 2;
        }
    }

    /** Reports an API call's log line to the user (o/ResultCollector.kt, when a load asks for it). */
    public static final class Builder {
        private Builder() {
        }

        /** Shows [text] as a toast, a long one when [longDuration] is set. */
        public static void report(Context context, char[] text, boolean longDuration) {
            // new String copies the characters, so the toast does not hold the caller's array.
            android.widget.Toast.makeText(context, new String(text),
                    longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
