package core;

/**
 * The state text of each analytics tracker: {@code AnalyticsTracker.Defaults.reset(tracker)} sets it to an empty
 * text ({@code TrackerState.update(tracker, "")}). Written from that caller (DEVELOPERS.md step 3); nothing in the
 * tree reads a tracker's state, so none is kept.
 */
public final class TrackerState {
    private TrackerState() {
    }

    public static void update(AnalyticsTracker tracker, String state) {
    }
}
