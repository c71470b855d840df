package core;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The state text of each analytics tracker: {@code AnalyticsTracker.Defaults.reset(tracker)} sets it to an empty
 * text ({@code TrackerState.update(tracker, "")}). Written from that caller (DEVELOPERS.md step 3): the state is
 * kept per tracker, for as long as the tracker lives.
 */
public final class TrackerState {
    private static final Map<AnalyticsTracker, String> STATES = new WeakHashMap<>();

    private TrackerState() {
    }

    public static synchronized void update(AnalyticsTracker tracker, String state) {
        STATES.put(tracker, state);
    }
}
