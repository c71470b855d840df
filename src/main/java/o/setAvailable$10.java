package o;

/** setAvailable's switch map over FeedbackOption's constants (toText's cases 1..3). */
final class setAvailable$10 {
    static final int[] $SwitchMap$o$FeedbackOption = new int[FeedbackOption.values().length];

    static {
        $SwitchMap$o$FeedbackOption[FeedbackOption.FEEDBACK.ordinal()] = 1;
        $SwitchMap$o$FeedbackOption[FeedbackOption.REPORT_PROBLEM.ordinal()] = 2;
        $SwitchMap$o$FeedbackOption[FeedbackOption.NONE.ordinal()] = 3;
    }
}
