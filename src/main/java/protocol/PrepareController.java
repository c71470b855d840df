package protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * Merges a message's names with the updates its config brings (protocol/ConfigMessage.java's write). Written from
 * that caller (DEVELOPERS.md step 3): an update replaces the name of its code, the other names stay; the tree shows
 * no option that changes this, so the options are taken and not read.
 */
public final class PrepareController {
    private PrepareController() {
    }

    public static Map<Byte, String> mergeNames(Map<Byte, String> current, Map<Byte, String> updates, int options) {
        Map<Byte, String> merged = new HashMap<>(current);
        if (updates != null) {
            merged.putAll(updates);
        }
        return merged;
    }
}
