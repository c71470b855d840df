package protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * What a protocol message is written to (protocol/ConfigMessage.java): the message's config and its names (a byte
 * code to a name), with the name updates that the config brings. Written from that caller (DEVELOPERS.md step 3).
 */
public final class Payload {
    private MessageConfig config;
    private Map<Byte, String> names;
    private final Map<Byte, String> nameUpdates = new HashMap<>();

    public MessageConfig getConfig() {
        return config;
    }

    public void setConfig(MessageConfig config) {
        this.config = config;
    }

    public boolean hasNames() {
        return names != null;
    }

    public Map<Byte, String> getNames() {
        return names;
    }

    public void setNames(Map<Byte, String> names) {
        this.names = names;
    }

    /** The names that the payload's config adds or changes. */
    public Map<Byte, String> getNameUpdates() {
        return nameUpdates;
    }
}
