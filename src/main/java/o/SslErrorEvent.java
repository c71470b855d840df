/*
 * Declares no members of its own beyond those inherited from BaseEvent.
 */
package o;

public interface SslErrorEvent extends BaseEvent {
}
