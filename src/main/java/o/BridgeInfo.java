package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The SMS channel's saved binding (o.SmsBridgeExtension: the text o.BridgeStore keeps, parsed when the
 * channel checks its rules): the JSON object saved, whose entries the rules read. Which entries it holds is
 * shown by no file. Written from those calls (DEVELOPERS.md step 3).
 */
public final class BridgeInfo {
    private final JsonObject values;

    private BridgeInfo(JsonObject values) {
        this.values = values;
    }

    /** The saved text as a binding (empty when it is not a JSON object). */
    public static BridgeInfo parse(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return new BridgeInfo(element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject());
        } catch (RuntimeException e) {
            return new BridgeInfo(new JsonObject());
        }
    }

    public boolean isEmpty() {
        return values.size() == 0;
    }

    /** The entry under the key as text, or null. */
    public String get(String key) {
        JsonElement element = values.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
