package o;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import app.BaseRequest;

/**
 * The SMS channel's rules and request handler (o.SmsBridgeExtension's registry, written from its calls,
 * DEVELOPERS.md step 3). {@code read(info)} checks the saved binding: -1 when it passes, else the failed
 * rule's code and why (1: no binding saved). Which further rules the binding must meet is shown by no
 * file. {@code read(request, handler)} takes the requests handed to the channel: the tree holds no SMS
 * sender that takes a request and its reply handler (app.BinarySmsClient is made by nothing), so a request
 * is logged and goes no further.
 */
public final class BridgeRuleRegistry implements RVEContextUtil {
    public static final int PASSED = -1;
    public static final int NO_BINDING = 1;

    private final SmsBridgeExtension channel;
    private final Context context;

    public BridgeRuleRegistry(SmsBridgeExtension channel, Context context) {
        this.channel = channel;
        this.context = context;
    }

    public Pair<Integer, String> read(BridgeInfo info) {
        if (info == null || info.isEmpty()) {
            return new Pair<>(NO_BINDING, "no binding saved");
        }
        return new Pair<>(PASSED, null);
    }

    @Override
    public void read(BaseRequest request, RemoteReplyHandler handler) {
        Log.w("BridgeRuleRegistry", "no SMS sender for " + (request == null ? null : request.getRequestType()));
    }
}
