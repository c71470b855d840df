/*
 * Declares a marker interface with no members to implement.
 */
package common;

public interface EmptyMarker {
}
