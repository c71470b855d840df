package o;

/**
 * The container's binary message base (o.startFallback) under the name that o/OnlineResourceFetcher$FallbackListener.java
 * extends. Written from that caller (DEVELOPERS.md step 3): it only hands the kind on.
 */
public abstract class SerializableMessage extends startFallback {
    protected SerializableMessage(setJsapiList type) {
        super(type);
    }
}
