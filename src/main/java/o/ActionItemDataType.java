/*
 * Captures the ActionListItem.ActionItemData type as a Gson TypeToken.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

public final class ActionItemDataType extends TypeToken<ActionListItem.ActionItemData> {
    ActionItemDataType() {
    }
}
