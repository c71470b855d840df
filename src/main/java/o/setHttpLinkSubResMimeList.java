package o;

/**
 * The kinds of the container's binary models on o.getHttpLinkSubResMimeList (o/getExtUrl.java, o/PrepareContext.java
 * pass theirs). Written from its callers (DEVELOPERS.md step 3): the constants are the names that they and
 * o/EnumSwitchMaps.java's switch map name, in that map's order. Each kind's byte is a hidden value that this tree does
 * not hold, so {@link #getCode()} throws, as o.ReflectionCache does for a hidden look-up.
 */
public enum setHttpLinkSubResMimeList {
    MediaBrowserCompat$CustomActionResultReceiver,
    MediaDescriptionCompat,
    read,
    RemoteActionCompatParcelizer,
    IconCompatParcelizer,
    MediaBrowserCompat$SearchResultReceiver,
    write,
    MediaBrowserCompat$MediaItem,
    /** The kind o/PrepareCallback.java passes when it is not the other one ({@code write}). */
    defaultMode,
    /** The kind of app/ContentElement.java (a model that carries a template id). */
    CONTENT,
    /** The kind of the plugin-info messages (o.T2Store: the token o/RemoteCallService.kt sends). */
    PLUGIN_INFO;

    /** The kind's byte on the wire: a hidden value. */
    public byte getCode() {
        throw new IllegalStateException("hidden model kind code of " + name() + " is not in this tree");
    }
}
