/*
 * Marker interface that adds no members to ApiContextBinder, so implementing ApiContextBinder's
 * methods fully satisfies it.
 */
package o;

public interface BindException extends ApiContextBinder {
}
