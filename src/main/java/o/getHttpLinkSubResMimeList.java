package o;

/**
 * The base of the container's binary models that carry a kind (o/getExtUrl.java, o/PrepareContext.java,
 * o/PrepareCallback.java: {@code super(kind, flag)}), and the item a canContinue handler handles. Each model is checked
 * ({@code MediaBrowserCompat$SearchResultReceiver()}), written to a {@link BinaryBuffer} ({@code write}) and read back
 * ({@code RemoteActionCompatParcelizer}), under those names in its subclasses. Written from those callers
 * (DEVELOPERS.md step 3); the flag that each passes is kept as it is given (no caller reads it).
 */
public abstract class getHttpLinkSubResMimeList {
    private final setHttpLinkSubResMimeList kind;
    private final boolean flag;

    protected getHttpLinkSubResMimeList(setHttpLinkSubResMimeList kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Whether the given bit is set in a message's flags byte (o/startFallback.java: 1 = a payload follows, 2 = marked). */
    static boolean read(byte flags, int bit) {
        return (flags & bit) == bit;
    }

    public final setHttpLinkSubResMimeList getKind() {
        return kind;
    }

    public final boolean getFlag() {
        return flag;
    }

    /** Checks that the model can be written; throws if not. */
    public void MediaBrowserCompat$SearchResultReceiver() {
    }

    /** Writes the model's fields. */
    public abstract BinaryBuffer write(BinaryBuffer buffer);

    /** Reads the model's fields back. */
    public abstract void RemoteActionCompatParcelizer(BinaryBuffer buffer);

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == getClass()
                && ((getHttpLinkSubResMimeList) other).kind == kind && ((getHttpLinkSubResMimeList) other).flag == flag);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "kind=" + kind + ", flag=" + flag;
    }
}
