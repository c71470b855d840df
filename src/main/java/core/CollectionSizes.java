package core;

import java.util.Collection;

// The size of a collection that may be missing (core/BridgeConfigReplyHandler.java).
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOf(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
