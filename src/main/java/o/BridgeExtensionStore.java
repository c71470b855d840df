/*
 * Converts a config item source into action-list data. convert reads the source's item and turns
 * its id into a version; convertEntries, convertEntry and convertValue turn its entries into
 * ActionListItem rows. toTimeoutPolicy reuses convert and copies the result into a TimeoutPolicy.
 * Type and category strings are mapped to enum constants by name, and unknown names are kept as
 * null. Two static counters are shared and rewritten as the methods run.
 */
package o;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BridgeExtensionStore {
    // Counters stepped on each call; their parity picks the branches below.
    private static int stateA;
    private static int stateB = 1;

    /**
     * Maps a source's single item to an action-list response: the item id becomes the version and
     * its entries become the data. Null is returned only when getItem() yields null.
     */
    public static final ActionListResponse convert(ConfigItemSource configItemSource) {
        ConfigItemSource.ConfigItem configItem;
        stateA = (stateB + 51) % 128;
        if ((stateA % 2 != 0 ? 'P' : '`') != '`') {
            Intrinsics.checkNotNullParameter(configItemSource, "");
            configItem = configItemSource.getItem();
            int i = 63 / 0;
            if (configItem == null) {
                return null;
            }
        } else {
            Intrinsics.checkNotNullParameter(configItemSource, "");
            configItem = configItemSource.getItem();
            if (configItem == null) {
                return null;
            }
        }
        ActionListResponse actionListResult = new ActionListResponse();
        actionListResult.setVersion(configItem.getId());
        List<ConfigItemSource.ConfigEntry> entries = configItem.getEntries();
        List<ActionListItem> list = null;
        if (entries != null) {
            list = convertEntries(entries);
        }
        // A null entries list leaves list null, so this substitutes the Kotlin standard library's
        // immutable empty list. Callers of getData therefore never see null.
        if (list == null) {
            stateA = (stateB + 89) % 128;
            list = CollectionsKt.emptyList();
        }
        actionListResult.setData(list);
        stateA = (stateB + 15) % 128;
        return actionListResult;
    }

    /**
     * The timeout policy of a snapshot (o/ReportFactory.java): the action list that {@link #convert} makes of it,
     * its version and rows; null when the source holds no item.
     */
    public static final TimeoutPolicy toTimeoutPolicy(TimeoutPolicyDto timeoutPolicyDto) {
        // A TimeoutPolicyDto is passed straight to convert, so its version and rows come from
        // getItem() exactly as for any other source.
        ActionListResponse actionList = convert(timeoutPolicyDto);
        if (actionList == null) {
            return null;
        }
        TimeoutPolicy timeoutPolicy = new TimeoutPolicy();
        timeoutPolicy.setVersion(actionList.getVersion());
        timeoutPolicy.setData(actionList.getData());
        return timeoutPolicy;
    }

    /**
     * Converts the entries one by one, in order, into a list of equal length. A null element would
     * be rejected by convertEntry's non-null check.
     */
    private static List<ActionListItem> convertEntries(List<ConfigItemSource.ConfigEntry> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ConfigItemSource.ConfigEntry> iterable = list;
        Intrinsics.checkNotNullParameter(iterable, "");
        // A List is always a Collection, so the capacity is the exact entry count. The fallback of
        // 10 applies only to iterables that are not collections.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Iterator<ConfigItemSource.ConfigEntry> it = list.iterator();
        while (it.hasNext()) {
            stateB = (stateA + 65) % 128;
            arrayList.add(convertEntry(it.next()));
            if (stateB % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        stateA = (stateB + 43) % 128;
        if (!(stateA % 2 != 0)) {
            return arrayList;
        }
        Object obj = null;
        obj.hashCode();
        return arrayList;
    }

    /**
     * Builds an item whose first constructor argument is 0 and whose last is null, carrying the
     * entry's id, name and description. The value part is converted only when present, and is
     * otherwise passed as null.
     */
    private static ActionListItem convertEntry(ConfigItemSource.ConfigEntry configEntry) {
        ActionListItem.ActionItemData actionItemData;
        stateB = (stateA + 123) % 128;
        if ((stateB % 2 == 0 ? '0' : 'N') == '0') {
            Intrinsics.checkNotNullParameter(configEntry, "");
            int id = configEntry.getId();
            String name = configEntry.getName();
            String description = configEntry.getDescription();
            ConfigItemSource.ConfigEntry.ConfigValue value = configEntry.getValue();
            int i = 92 / 0;
            actionItemData = null;
            if ((value != null ? '%' : 'G') == '%') {
                actionItemData = convertValue(value);
            }
            ActionListItem actionListItem = new ActionListItem(0, id, name, description, actionItemData, null);
            stateB = (stateA + 91) % 128;
            if (stateB % 2 == 0) {
                int i2 = 58 / 0;
            }
            return actionListItem;
        }
        Intrinsics.checkNotNullParameter(configEntry, "");
        int id2 = configEntry.getId();
        String name2 = configEntry.getName();
        String description2 = configEntry.getDescription();
        ConfigItemSource.ConfigEntry.ConfigValue value2 = configEntry.getValue();
        // For example, an entry with id 5, name "A" and no value yields ActionListItem(0, 5, "A",
        // description, null, null).
        ActionListItem.ActionItemData convertValue = value2 != null ? convertValue(value2) : null;
        ActionListItem actionListItem2 = new ActionListItem(0, id2, name2, description2, convertValue, null);
        stateB = (stateA + 91) % 128;
        if (stateB % 2 == 0) {
            int i3 = 58 / 0;
        }
        return actionListItem2;
    }

    /**
     * Resolves raw strings into enums by exact, case-sensitive name match: getType() against
     * ActionType and getCategory() against NativeAction. A string with no matching constant,
     * including null, leaves the field null instead of throwing as Enum.valueOf would.
     */
    private static ActionListItem.ActionItemData convertValue(ConfigItemSource.ConfigEntry.ConfigValue configValue) {
        stateA = (stateB + 21) % 128;
        Intrinsics.checkNotNullParameter(configValue, "");
        String type = configValue.getType();
        // getEnumConstants returns null only for a class that is not an enum, so for these enums
        // the scan runs.
        ActionType[] enumConstants = ActionType.class.getEnumConstants();
        ActionType actionType = null;
        if ((enumConstants != null ? 'E' : '_') == 'E') {
            stateB = (stateA + 97) % 128;
            int length = enumConstants.length;
            int i = 0;
            // Linear scan over the constants in declaration order. The first name equal to type
            // wins and ends the loop, so an empty or unknown type falls through with actionType
            // still null.
            while (true) {
                if ((i < length ? 'V' : ' ') == 'V') {
                    stateA = (stateB + 61) % 128;
                    if (!(stateA % 2 == 0)) {
                        ActionType candidate = enumConstants[i];
                        boolean matches = Intrinsics.areEqual((Object) candidate.name(), (Object) type);
                        int i3 = 15 / 0;
                        if (matches) {
                            actionType = candidate;
                            break;
                        }
                        i++;
                    } else {
                        ActionType candidate2 = enumConstants[i];
                        if (Intrinsics.areEqual((Object) candidate2.name(), (Object) type)) {
                            actionType = candidate2;
                            break;
                        }
                        i++;
                    }
                } else {
                    break;
                }
            }
        }
        ActionType actionType2 = actionType;
        String name = configValue.getName();
        String category = configValue.getCategory();
        // Same lookup for the category against NativeAction constants. For example, a category "X"
        // with no constant named X yields a null category, while name, description and params pass
        // through unchanged.
        NativeAction[] enumConstants2 = NativeAction.class.getEnumConstants();
        NativeAction actionCategory = null;
        if ((enumConstants2 != null ? 'F' : 22) == 'F') {
            int length2 = enumConstants2.length;
            int i2 = 0;
            while (true) {
                if ((i2 < length2 ? 'G' : '$') != 'G') {
                    break;
                }
                NativeAction candidate3 = enumConstants2[i2];
                if (Intrinsics.areEqual((Object) candidate3.name(), (Object) category)) {
                    actionCategory = candidate3;
                    break;
                }
                i2++;
            }
        }
        NativeAction actionCategory2 = actionCategory;
        String description = configValue.getDescription();
        Map<String, String> params = configValue.getParams();
        // Name, description and params go into the result as read, with no checks.
        return new ActionListItem.ActionItemData(actionType2, name, actionCategory2, description, params);
    }
}
