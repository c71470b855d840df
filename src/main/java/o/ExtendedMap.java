/*
 * Joins java.util.Map with Kotlin's marker for mapped collection types.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMap extends Map, KMappedMarker {
}
