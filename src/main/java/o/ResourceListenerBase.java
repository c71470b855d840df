package o;

/**
 * The container's binary message base (o.startFallback) under the name that o/OnlineResourceFetcher$ResourceListener.java
 * extends: a message of one kind and no fields. Written from that caller (DEVELOPERS.md step 3).
 */
public abstract class ResourceListenerBase extends startFallback {
    protected ResourceListenerBase(setJsapiList type) {
        super(type);
    }

    @Override
    protected BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer;
    }

    @Override
    protected void readPayload(BinaryBuffer buffer) {
    }
}
