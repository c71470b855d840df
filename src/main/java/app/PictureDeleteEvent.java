/*
 * Describes a picture-delete request whose only input is the string passed to BaseRequest. toJson
 * merges the base and extra parameters, drops entries with null values and serialises the rest
 * with org.json. toString instead dumps the object's fields with Gson.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PictureDeleteEvent extends BaseRequest {
    // State for the opaque branch checks; the taken trap branch throws on purpose
    private static int branchCounter = 0;
    private static int branchState = 1;

    public PictureDeleteEvent(String str) {
        super(str);
        // The check runs only after super(str), so BaseRequest receives the argument before it is
        // rejected as null.
        Intrinsics.checkNotNullParameter((Object) str, "");
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        int next = branchState + 49;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((PictureDeleteEvent) null).superHashCode();
        }
        return EventCatalog.Type.PICTURE_DELETE;
    }

    @Override
    public final String toJson() {
        Map parameters = baseParams();
        Intrinsics.checkNotNullExpressionValue(parameters, "");
        Map<String, String> extraParameters = extraParams();
        Intrinsics.checkNotNullExpressionValue(extraParameters, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        Intrinsics.checkNotNullParameter(extraParameters, "");
        // extraParams are added last, so on a duplicate key the extra value replaces the base one.
        // Copying into a HashMap afterwards means the JSON key order does not follow insertion
        // order.
        Map merged = new LinkedHashMap(parameters);
        merged.putAll(extraParameters);
        HashMap hashMap = new HashMap(merged);
        Collection values = hashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "");
        Set set = Collections.singleton(null);
        Intrinsics.checkNotNullExpressionValue(set, "");
        // Drop every entry whose value is null
        kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(values).removeAll((Collection) set);
        String json = new JSONObject(hashMap).toString();
        Intrinsics.checkNotNullExpressionValue(json, "");
        int next = branchState + 9;
        branchCounter = next % 128;
        return json;
    }

    @Override
    public final String toString() {
        // Gson skips static fields by default, so the branch counters do not appear in the output.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "");
        try {
            int next = branchCounter + 95;
            branchState = next % 128;
            return json;
        } catch (Exception e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
