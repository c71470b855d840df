/*
 * Converts between JSON text and lists of abnormalPage.write with one Gson instance and the list
 * type captured by appDidDestory$read. Both directions call onConversionFailed() and return null
 * when Gson throws. The static counter fields advance on each call, and in IconCompatParcelizer
 * their parity picks which of two branches runs.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class appDidDestory extends JsonConverterBase {
    private static long scrambleMask = -227277162837063012L;
    private static int opaqueCounter = 0;
    private static int opaqueState = 1;
    private static int scrambleSeed = -477508964;
    private static char scrambleChar = 50281;
    private final Gson gson = new Gson();
    /**
     * The element type kept in this Type lets Gson build abnormalPage.write objects instead of
     * generic maps.
     */
    private final Type listType = new appDidDestory$read().getType();

    public final String IconCompatParcelizer(List<abnormalPage.write> list) {
        // Example: with opaqueCounter 0, i is 27, opaqueState becomes 27, and the odd value
        // selects the else branch.
        int i = opaqueCounter + 27;
        opaqueState = i % 128;
        if (!(i % 2 != 0)) {
            Intrinsics.checkNotNullParameter(list, "");
            String json;
            try {
                json = gson.toJson(list, listType);
            } catch (Exception e) {
                // A Gson failure is reported through onConversionFailed() and becomes a null
                // result instead of propagating.
                onConversionFailed();
                ViewConfiguration.getScrollBarSize();
                Color.blue(0);
                return null;
            }
            try {
                int i2 = 12 / 0;
                return json;
            } catch (Exception e) {
                // the division always fails, so this path ends in the failure handling below
            }
        } else {
            Intrinsics.checkNotNullParameter(list, "");
            try {
                return gson.toJson(list, listType);
            } catch (Exception e) {
                // handled below
            }
        }
        onConversionFailed();
        ViewConfiguration.getScrollBarSize();
        Color.blue(0);
        return null;
    }

    public final List<abnormalPage.write> RemoteActionCompatParcelizer(String str) {
        int i = opaqueState + 33;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        // str must not be null; the Kotlin check throws before any parsing starts.
        Intrinsics.checkNotNullParameter((Object) str, "");
        try {
            // Gson returns null rather than throwing for an empty document, so null can also come
            // back here without onConversionFailed() running.
            List<abnormalPage.write> list = (List) gson.fromJson(str, listType);
            int i3 = opaqueCounter + 61;
            opaqueState = i3 % 128;
            int i4 = i3 % 2;
            return list;
        } catch (Exception e) {
            onConversionFailed();
            SystemClock.elapsedRealtimeNanos();
            Color.alpha(0);
            return null;
        }
    }
}
