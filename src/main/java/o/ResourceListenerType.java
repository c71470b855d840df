package o;

/**
 * The kind that o/OnlineResourceFetcher$ResourceListener.java hands its base ({@code ResourceListenerType.INSTANCE}):
 * the resource-listener message kind, as o.startFallback's switch names it (RESOURCE_LISTENER). Written from that
 * caller (DEVELOPERS.md step 3).
 */
public final class ResourceListenerType {
    public static final setJsapiList INSTANCE = setJsapiList.RESOURCE_LISTENER;

    private ResourceListenerType() {
    }
}
