/*
 * Turns JSON text into a Gson JsonObject and a JsonObject back into text, using one Gson instance
 * and the JsonObject Type captured when the converter is built. An exception in either direction
 * goes to onConversionFailed, inherited from JsonConverterBase, and the method returns null
 * instead of letting the exception propagate.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class JsonObjectConverter extends JsonConverterBase {
    private static int counterA = 1972952966;
    private static int counterB = 1;
    private static int counterC = 0;
    private final Type type;
    private final Gson gson = new Gson();

    /**
     * Reads the Type once from the JsonObjectType token, so parse and serialize both use the same
     * one.
     */
    public JsonObjectConverter() {
        Type instance = new JsonObjectType().getType();
        Intrinsics.checkNotNullExpressionValue(instance, "");
        this.type = instance;
    }

    public final JsonObject parse(String data) {
        JsonObject result;
        try {
            result = gson.fromJson(data, this.type);
        } catch (Exception e) {
            onConversionFailed();
            // Side-effect-free platform calls.
            View.combineMeasuredStates(0, 0);
            android.os.Process.myPid();
            View.resolveSize(0, 0);
            // Every counter written here is reduced modulo 128, so it stays between 0 and 127, and
            // no returned value depends on it.
            counterC = (counterB + 73) % 128;
            return null;
        }
        // Static counters rotated on every call.
        counterC = (counterB + 55) % 128;
        counterC = (counterB + 73) % 128;
        return result;
    }

    public final String serialize(JsonObject data) {
        counterB = (counterC + 125) % 128;
        // send stays null if toJson throws, which is how callers see a failed conversion.
        String send = null;
        try {
            send = this.gson.toJson(data, this.type);
        } catch (Exception e) {
            onConversionFailed();
            // Side-effect-free platform calls.
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getJumpTapTimeout();
            ViewConfiguration.getWindowTouchSlop();
        }
        counterB = (counterC + 87) % 128;
        return send;
    }
}
