package protocol;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The config that protocol/ConfigMessage.java carries: put into a {@link Payload} ({@code apply}, with the names it
 * brings as the payload's name updates) and taken back from one ({@code from}); its {@code nameOptions} tell how its
 * names are merged into the message's ({@link PrepareController#mergeNames}). Written from that caller
 * (DEVELOPERS.md step 3): the tree names no other field of it.
 */
public final class MessageConfig {
    public final int nameOptions;
    private final Map<Byte, String> names;

    public MessageConfig(int nameOptions, Map<Byte, String> names) {
        this.nameOptions = nameOptions;
        this.names = names == null ? new HashMap<>() : new HashMap<>(names);
    }

    public Payload apply(Payload payload) {
        payload.setConfig(this);
        payload.getNameUpdates().putAll(names);
        return payload;
    }

    public static MessageConfig from(Payload payload) {
        return payload.getConfig();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageConfig)) {
            return false;
        }
        MessageConfig config = (MessageConfig) other;
        return nameOptions == config.nameOptions && names.equals(config.names);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nameOptions, names);
    }

    @Override
    public String toString() {
        return "MessageConfig(nameOptions=" + nameOptions + ", names=" + names + ")";
    }
}
