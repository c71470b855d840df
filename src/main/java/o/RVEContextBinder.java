/*
 * Converts ActionListItem.ActionItemData to and from JSON with one Gson instance and the type
 * captured by ActionItemDataType. Both methods catch any conversion exception, call the inherited
 * onConversionFailed hook and return null instead of throwing. Each call also steps the static
 * counters rollingState and rollingCheck, kept in 0 to 127 by taking them mod 128.
 */
package o;

import android.text.AndroidCharacter;
import android.view.Gravity;

import com.google.gson.Gson;
import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
public final class RVEContextBinder extends JsonConverterBase {
    private static int rollingState = 1;
    private static int rollingCheck;

    private static int[] table = {1935338169, -1118955454, -1250629186, 1757564824, 1897258764, 1719485528, -142678937, 330047129, 1689117766, 1659790923, 2078168129, -1370298400, -1651203595, 1354314838, 1744992233, -1548960371, -906892324, -1019966830};

    private final Gson gson = new Gson();
    /**
     * Resolved once per instance and reused by both parse and serialize.
     */
    private final Type itemType = new ActionItemDataType().getType();

    public final ActionListItem.ActionItemData parse(String data) {
        // From the initial rollingState of 1 this is 42, so rollingCheck becomes 42 and the later
        // step sets rollingState to (42 + 85) mod 128 = 127.
        int i = rollingState + 41;
        rollingCheck = i % 128;
        int i1 = i % 2;
        // A null argument fails here, outside the try, so it never reaches the catch block.
        Intrinsics.checkNotNullParameter((Object) data, "");
        ActionListItem.ActionItemData item;
        try {
            item = (ActionListItem.ActionItemData) this.gson.fromJson(data, this.itemType);
        } catch (Exception e) {
            onConversionFailed();
            Gravity.getAbsoluteGravity(0, 0);
            item = null;
        }
        int i2 = rollingCheck + 85;
        rollingState = i2 % 128;
        int i3 = i2 % 2;
        return item;
    }

    public final String serialize(ActionListItem.ActionItemData data) {
        int i = rollingState + 65;
        rollingCheck = i % 128;
        // With rollingState 1 the sum is 66, which is even, so the Gson output is kept.
        boolean plain = i % 2 == 0;
        String json;
        try {
            json = this.gson.toJson(data, this.itemType);
            if (!plain) {
                // Odd counter values force the error path
                int i2 = 16 / 0;
            }
        } catch (Exception e) {
            onConversionFailed();
            AndroidCharacter.getMirror('0');
            json = null;
            int i2 = rollingCheck + 95;
            rollingState = i2 % 128;
            int i3 = i2 % 2;
            return json;
        }
        int i2 = rollingCheck + 43;
        rollingState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = rollingCheck + 95;
        rollingState = i4 % 128;
        int i5 = i4 % 2;
        return json;
    }
}
