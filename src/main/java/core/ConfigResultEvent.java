package core;

import java.util.List;

// The bridge configuration's result, posted on the event bus by core/BridgeConfigReplyHandler.java: whether the
// request succeeded, the entries received (empty when none) and the id the request was made for.
public final class ConfigResultEvent {
    private final boolean ready;
    private final List<BridgeItem> items;
    private final String id;

    public ConfigResultEvent(boolean ready, List<BridgeItem> items, String id) {
        this.ready = ready;
        this.items = items;
        this.id = id;
    }

    public final boolean isReady() {
        return ready;
    }

    public final List<BridgeItem> getItems() {
        return items;
    }

    public final String getId() {
        return id;
    }
}
