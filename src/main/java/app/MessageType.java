package app;

/**
 * The kinds of the binary messages (app.BaseMessage's subclasses and app.Message's), written as one byte behind which
 * the message's own fields follow. Written from its callers (DEVELOPERS.md step 3): the constants are the names that
 * they pass (`super(MessageType.X)`, app.Message's switch, app/BinarySmsClient.java's DEFAULT); the tree shows no
 * byte for any kind, so a kind's code is its place in this list.
 */
public enum MessageType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY,
    DEFAULT,
    TEXT,
    AMOUNT_MESSAGE,
    AMOUNT_STATE,
    DUAL_OPTION,
    write,
    TEMPLATE_EXT,
    ONLINE_RESOURCE_FETCH,
    FALLBACK_LISTENER,
    RESOURCE_LISTENER,
    PLUGIN_INFO,
    DECIMAL;

    public byte getCode() {
        return (byte) ordinal();
    }

    public static MessageType fromCode(byte code) {
        MessageType[] all = values();
        if (code < 0 || code >= all.length) {
            throw new IllegalArgumentException("Unknown message type " + code);
        }
        return all[code];
    }
}
