package o;

/** The item a canContinue handler handles. */
public interface getHttpLinkSubResMimeList {
    /** Whether the given bit is set in a message's flags byte (o/startFallback.java: 1 = a payload follows, 2 = marked). */
    static boolean read(byte flags, int bit) {
        return (flags & bit) == bit;
    }
}
