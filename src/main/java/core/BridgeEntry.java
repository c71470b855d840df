package core;

import com.google.gson.annotations.SerializedName;

// One entry of the bridge configuration as the reply carries it: a name and its value (the handler copies it
// into a core.BridgeItem; no file reads its fields by another name).
public final class BridgeEntry {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
