/*
 * Marker-derived interface that adds no members of its own.
 */
package o;

public interface StringDelta extends Marker {
}
