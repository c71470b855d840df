package core;

// A bridge configuration entry as core/BridgeConfigReplyHandler.java hands it on in its core.ConfigResultEvent.
public final class BridgeItem {
    private String name;
    private String value;

    /** Copies the reply's entry. */
    public final void fillFrom(BridgeEntry entry) {
        name = entry.getName();
        value = entry.getValue();
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
