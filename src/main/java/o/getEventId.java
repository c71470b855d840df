package o;

/**
 * The name mappings that o/RVEContextProviderImpl$1.java translates a name through (pairs of names, looked up in
 * either direction): {@code getEventId.write().getMappings()}. Written from that caller (DEVELOPERS.md step 3): the
 * tree holds no mapping table and sets none, so the holder keeps none (null), and a name is handed back as it is.
 */
public final class getEventId {
    private static final getEventId INSTANCE = new getEventId();

    private String[][] mappings;

    public static getEventId write() {
        return INSTANCE;
    }

    public String[][] getMappings() {
        return mappings;
    }
}
