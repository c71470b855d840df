package o;

import android.util.Log;
import android.util.Pair;

import java.nio.charset.StandardCharsets;

/**
 * The reply helpers of o/BaseManifest.java (written from its calls, DEVELOPERS.md step 3): the
 * reply bytes as text, and the log line of a finished call (its result's codes and message) that
 * the channel writes before it hands a result on.
 */
public final class ResponseUtils {
    private static final String TAG = "ResponseUtils";

    private ResponseUtils() {
    }

    /** Logs a call's result. */
    public static void read(Pair<?, ?> result) {
        if (result == null) {
            Log.d(TAG, "no result");
            return;
        }
        if (result.first instanceof DefaultBridgeCallback) {
            DefaultBridgeCallback callback = (DefaultBridgeCallback) result.first;
            Log.d(TAG, callback.getHttpCode() + " " + callback.getBusinessCode() + " " + callback.getMessage());
        } else {
            Log.d(TAG, String.valueOf(result.first));
        }
    }

    /** The reply bytes as UTF-8 text (null without bytes). */
    public static String toText(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
