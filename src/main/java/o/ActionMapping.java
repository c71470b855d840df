package o;

/**
 * Gives each FeedbackOption constant a small code by its ordinal in ordinalMap: FEEDBACK 1,
 * REPORT_PROBLEM 2, NONE 3. Ordinals not listed stay 0. If a constant's field is missing at run
 * time, the NoSuchFieldError is caught and only that entry is skipped.
 */
final class ActionMapping {
    private static int base = 1;
    static final int[] ordinalMap = new int[FeedbackOption.values().length];
    private static int cursor;

    static {
        try {
            ordinalMap[FeedbackOption.FEEDBACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[FeedbackOption.REPORT_PROBLEM.ordinal()] = 2;
            int i = base + 67;
            cursor = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[FeedbackOption.NONE.ordinal()] = 3;
            int i2 = base + 33;
            cursor = i2 % 128;
            int i3 = i2 % 2;
        } catch (NoSuchFieldError e3) {
        }
    }
}
