package core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// The bridge configuration of o.AppxVersionStore's reply (core/BridgeConfigReplyHandler.java): its entries.
public final class BridgeConfig {
    @SerializedName("entries")
    private List<BridgeEntry> entries;

    public final List<BridgeEntry> getEntries() {
        return entries;
    }
}
