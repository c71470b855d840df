package o;

import android.util.Pair;

/**
 * The text of a channel call's result (o.RVBridgeCallContextHandleProxyImp.PairHolder's
 * {@code toString}): the result's codes and message, then the reply. Written from that call
 * (DEVELOPERS.md step 3).
 */
public final class PairFormatter {
    private PairFormatter() {
    }

    public static String read(Pair<? extends DefaultBridgeCallback, String> pair) {
        if (pair == null) {
            return "null";
        }
        DefaultBridgeCallback first = pair.first;
        String result = first == null ? "null"
                : first.getHttpCode() + "/" + first.getBusinessCode() + " " + first.getMessage();
        return "(" + result + ", " + pair.second + ")";
    }
}
