/*
 * Converts IdBinder.Payload to and from JSON using one Gson instance and the Type captured by
 * RVEApiInfoManager$EntryTypeToken. In both directions, an Exception from Gson is reported through
 * onConversionFailed and the method returns null.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class RVEApiInfoManager extends JsonConverterBase {
    private static int[] sTable = {};
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    private final Gson gson = new Gson();
    /**
     * Resolved once per instance and reused by both parse and serialize.
     */
    private final Type type = new RVEApiInfoManager$EntryTypeToken().getType();

    public final IdBinder.Payload parse(String str) {
        int current = sCounterB;
        int step = current + 51;
        sCounterA = step % 128;
        int parity = step % 2;
        IdBinder.Payload entry;
        try {
            // Malformed JSON throws into the catch below. A null input string makes Gson return
            // null, which is passed back as is.
            entry = (IdBinder.Payload) this.gson.fromJson(str, this.type);
        } catch (Exception unused) {
            // Reports the failure to the base class before returning null.
            onConversionFailed();
            KeyEvent.getMaxKeyCode();
            entry = null;
        }
        int nextStep = sCounterB + 15;
        sCounterA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            int unused = 98 / 0;
        }
        return entry;
    }

    public final String serialize(IdBinder.Payload entry) {
        try {
            int current = sCounterB;
            int step = current + 43;
            sCounterA = step % 128;
            int parity = step % 2;
            try {
                // Serializes with the captured Type, so Gson uses the Payload's declared generic
                // shape rather than only the runtime class.
                String json = this.gson.toJson((Object) entry, this.type);
                int next = sCounterA;
                int nextStep = next + 87;
                sCounterB = nextStep % 128;
                int nextParity = nextStep % 2;
                return json;
            } catch (Exception unused) {
                // The same failure path as parse: the base class is notified, and null is returned
                // instead of JSON.
                onConversionFailed();
                TextUtils.indexOf("", '0');
                return null;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
