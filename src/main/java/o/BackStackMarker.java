/*
 * Declares an empty marker interface, so implementing it adds no methods to a type.
 */
package o;

public interface BackStackMarker {
}
