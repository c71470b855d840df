/*
 * Declares what an analytics tracker exposes: its resource, string extras and request headers,
 * enabled, initialized and running flags, and flush and track operations for events. The nested
 * Defaults class supplies a static reset that advances two shared counters and hands the tracker
 * to TrackerState.update.
 */
package core;

import com.dortatra.mpesa.commons.analyticsnetwork.AnalyticsEvent;
import o.RequestHeaders;

public interface AnalyticsTracker {
    AbstractResource getResource();

    ExtraMap<String, String> getExtras();

    boolean isEnabled();

    boolean isInitialized();

    boolean isRunning();

    RequestHeaders getRequestHeaders();

    void flush();

    void track(AnalyticsEvent event);

    final class Defaults {
        private static int flowSeed;
        private static int flowState = 1;

        /**
         * Any throwable, checked or not, leaves through rethrow unchanged. flowSeed is never
         * written in this class, so next is always 49: flowState becomes 49, branch is 59, and
         * next2 is 5.
         */
        public static void reset(AnalyticsTracker tracker) {
            try {
                int seed;
                Exception error;
                try {
                    seed = flowSeed;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int next = seed + 49;
                int nextState = next % 128;
                int branch;
                try {
                    flowState = nextState;
                    branch = next % 2 == 0 ? 5 : 59;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                TrackerState.update(tracker, "");
                if (branch != 59) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int next2 = flowSeed + 5;
                flowState = next2 % 128;
                if ((next2 % 2 == 0 ? 13 : 1) != 1) {
                    try {
                        int trap = 37 / 0;
                        return;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Throws the argument undeclared: the cast to the erased T is unchecked, so the method
         * never returns, and its RuntimeException return type only lets callers write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
