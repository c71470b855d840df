package o;

import java.util.concurrent.ConcurrentHashMap;

/** The concurrent map that o/ClassValueCache.java keeps its values in. */
public final class ConcurrentStore<K, V> extends ConcurrentHashMap<K, V> {
}
