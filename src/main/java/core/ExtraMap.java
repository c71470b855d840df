package core;

import java.util.Map;

/**
 * The extra values of an analytics tracker (core/AnalyticsTracker.java's {@code getExtras()}): a map of names to
 * values. Written from that caller (DEVELOPERS.md step 3).
 */
public interface ExtraMap<K, V> extends Map<K, V> {
}
