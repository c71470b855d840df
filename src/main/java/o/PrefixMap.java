package o;

import java.util.Map;

/**
 * Combines Map with onBridgeCall and adds a no-argument accessor of the value type.
 */
interface PrefixMap<K, V> extends Map<K, V>, onBridgeCall {
    V IconCompatParcelizer();
}
