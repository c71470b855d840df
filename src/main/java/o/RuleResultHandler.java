package o;

import android.util.Log;
import android.util.Pair;

/**
 * Reports the SMS channel's failed rule check (o.SmsBridgeExtension, before it marks itself unavailable):
 * the rule's code and why, or that no check ran. Written from that call (DEVELOPERS.md step 3).
 */
public final class RuleResultHandler {
    private RuleResultHandler() {
    }

    public static void read(Pair<?, ?> result) {
        if (result == null) {
            Log.w("RuleResultHandler", "no rule result");
        } else {
            Log.w("RuleResultHandler", "rule " + result.first + " failed: " + result.second);
        }
    }
}
