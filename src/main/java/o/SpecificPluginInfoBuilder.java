package o;

/**
 * The session message that o/setIIPCManager.java builds ({@code sessionId(id).write(hasSession).id(sender)}): the
 * session id, whether one is given, and the sender's number. Written from that caller (DEVELOPERS.md step 3); its
 * fields are written in the order the caller sets them.
 */
public final class SpecificPluginInfoBuilder extends setRequireVersion {
    private String sessionId;
    private boolean hasSession;
    private long id;

    public SpecificPluginInfoBuilder() {
        super(setJsapiList.SPECIFIC_PLUGIN_INFO);
    }

    public final SpecificPluginInfoBuilder sessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public final SpecificPluginInfoBuilder write(boolean hasSession) {
        this.hasSession = hasSession;
        return this;
    }

    public final SpecificPluginInfoBuilder id(long id) {
        this.id = id;
        return this;
    }

    @Override
    protected BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer.writeString(sessionId).writeBoolean(hasSession).writeLong(id);
    }

    @Override
    protected void readPayload(BinaryBuffer buffer) {
        this.sessionId = buffer.readString();
        this.hasSession = buffer.readBoolean();
        this.id = buffer.readLong();
    }
}
