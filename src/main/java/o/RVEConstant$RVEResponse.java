/*
 * Converts lists of isPrestarted to and from JSON with a shared Gson instance and the captured
 * listType. Both methods reject a null argument up front. Any exception during conversion calls
 * onConversionFailed and yields null. Each method steps the static counters stateIndex and
 * stateCursor modulo 128 and branches on parity.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.media.AudioTrack;
import android.view.KeyEvent;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class RVEConstant$RVEResponse extends JsonConverterBase {
    private static long magicValue = -538382322668420006L;
    private static int stateCursor;
    private static int stateIndex = 1;
    private final Gson gson = new Gson();

    private final Type listType = new RVEConstant$RVEResponse$IsPrestartedListToken().getType();

    public final String toJson(List<isPrestarted> list) {
        int i = stateCursor + 25;
        stateIndex = i % 128;
        int i2 = i % 2;
        // Unlike RVEAppManager.toJson, a null list is refused before Gson is ever called.
        Intrinsics.checkNotNull(list, "");
        String json;
        try {
            json = this.gson.toJson(list, this.listType);
        } catch (Exception e) {
            onConversionFailed();
            AudioTrack.getMaxVolume();
            // A failed serialization is reported to the base class and surfaces to the caller only
            // as a null result.
            json = null;
        }
        int i3 = stateIndex + 51;
        stateCursor = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return json;
    }

    public final List<isPrestarted> fromJson(String str) {
        int i = stateIndex + 89;
        stateCursor = i % 128;
        // Trace: from the initial stateIndex of 1, i is 90, so odd is false and the parsed list is
        // kept. stateCursor becomes 90.
        boolean odd = i % 2 != 0;
        List<isPrestarted> list = null;
        Intrinsics.checkNotNull((Object) str, "");
        try {
            List<isPrestarted> parsed = (List) this.gson.fromJson(str, this.listType);
            if (odd) {
                // Always throws; handled like a parse failure.
                int length = ((Object[]) null).length;
            }
            // Reached only when parsing and the parity branch both complete. Otherwise list stays
            // null.
            list = parsed;
        } catch (Exception e) {
            onConversionFailed();
            KeyEvent.keyCodeFromString("");
        }
        return list;
    }
}
