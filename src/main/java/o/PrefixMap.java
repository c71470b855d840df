package o;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Combines Map with KMappedMarker and adds a no-argument accessor of the value type.
 */
interface PrefixMap<K, V> extends Map<K, V>, KMappedMarker {
    V IconCompatParcelizer();
}
