/*
 * Marker interface for a failed result that adds nothing to Kotlin's KMappedMarker.
 */
package common;

public interface ResultFailed extends kotlin.jvm.internal.markers.KMappedMarker {
}
