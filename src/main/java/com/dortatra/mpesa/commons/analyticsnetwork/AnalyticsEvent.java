package com.dortatra.mpesa.commons.analyticsnetwork;

/**
 * An analytics event that a tracker is handed (core/AnalyticsTracker.java's {@code track(event)}). Written from that
 * caller (DEVELOPERS.md step 3): it names no member of the event, so the event carries none.
 */
public abstract class AnalyticsEvent {
}
