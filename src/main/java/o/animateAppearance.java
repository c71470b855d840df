/*
 * Adds no members of its own to addOnChildAttachStateChangeListener.
 */
package o;

public interface animateAppearance extends addOnChildAttachStateChangeListener {
}
