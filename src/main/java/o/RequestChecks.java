package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Pair;

/**
 * The checks o/BaseManifest.java makes around a request (written from its calls, DEVELOPERS.md
 * step 3): whether the device can reach the server now (a usable network, o.NetworkCapabilityUtils),
 * the code a request is refused with before it is sent (0 when it may go; o.RequestManagerJSON.fromCode
 * turns the code into the call's result), and whether a call's result came back successful with a
 * body. Which of o.DefaultBridgeCallback's local codes (-100 … -104, their texts hidden) means "no
 * network" is not shown: the first, -100, is taken; -101 when a signed-in user is required and
 * there is none.
 */
public final class RequestChecks {
    public static final int OK = 0;
    public static final int NO_NETWORK = -100;
    public static final int NOT_SIGNED_IN = -101;

    private RequestChecks() {
    }

    /** Whether the device has a network that reaches the internet. */
    public static boolean read(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && NetworkCapabilityUtils.isUsable(capabilities);
    }

    /** The code a request is refused with before it is sent: 0 when it may go. */
    public static int write(Context context, boolean requireSession) {
        if (!read(context)) {
            return NO_NETWORK;
        }
        if (requireSession && !app.ContextCheck.read(context)) {
            return NOT_SIGNED_IN;
        }
        return OK;
    }

    /** Whether the call's result is a success that came with a body. */
    public static boolean isSuccessful(Pair<?, ?> result) {
        return result != null && result.first instanceof DefaultBridgeCallback
                && ((DefaultBridgeCallback) result.first).checkCode() && result.second != null;
    }
}
