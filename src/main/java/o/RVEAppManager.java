/*
 * Converts lists of abnormalPage.Entry to and from JSON using one Gson instance and the element
 * type held in listType. Both methods step two shared static counters, stateIndex and stateCursor,
 * each modulo 128, and branch on their parity. On any exception inside the try block they call
 * onConversionFailed from JsonConverterBase and return null instead of throwing, so null is the
 * single failure signal callers must check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class RVEAppManager extends JsonConverterBase {
    private static int stateIndex = 1;
    private static int stateCursor;
    private static long magicValue = -5721033237104701168L;
    private final Gson gson = new Gson();

    /**
     * Built once per instance. Passing this Type rather than List.class keeps Gson aware of the
     * element type in both directions.
     */
    private final Type listType = new RVEAppManager$ListTypeToken().getType();

    public final String toJson(List<abnormalPage.Entry> list) {
        // Trace: with stateCursor at its initial 0, i is 91, which is odd, so the first call
        // returns Gson's output. stateIndex becomes 91, then i3 is 182, and stateCursor becomes
        // 54.
        int i = stateCursor + 91;
        stateIndex = i % 128;
        boolean even = i % 2 == 0;
        String json;
        try {
            json = gson.toJson(list, listType);
            if (even) {
                // Always throws; handled like a serialization failure.
                int i2 = 64 / 0;
            }
        } catch (Exception e) {
            onConversionFailed();
            ExpandableListView.getPackedPositionForChild(0, 0);
            return null;
        }
        int i3 = stateIndex + 91;
        stateCursor = i3 % 128;
        int i4 = i3 % 2;
        return json;
    }

    public final List<abnormalPage.Entry> fromJson(String str) {
        int i = stateCursor + 1;
        stateIndex = i % 128;
        boolean even = i % 2 == 0;
        List<abnormalPage.Entry> list = null;
        // A null str fails here, before the try block, so it throws instead of taking the
        // null-returning failure path.
        Intrinsics.checkNotNull((Object) str, "");
        try {
            List<abnormalPage.Entry> parsed = (List) gson.fromJson(str, listType);
            if (even) {
                // Always throws; handled like a parse failure.
                int length = ((Object[]) null).length;
            }
            // list is assigned only after both the parse and the parity branch complete. Any
            // exception leaves it null.
            list = parsed;
        } catch (Exception e) {
            onConversionFailed();
            View.resolveSize(0, 0);
        }
        int i2 = stateIndex + 47;
        stateCursor = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }
}
