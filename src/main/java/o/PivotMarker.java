/*
 * Marker interface with no members; implementing it adds only a type tag.
 */
package o;

public interface PivotMarker {
}
