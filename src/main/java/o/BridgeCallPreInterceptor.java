/*
 * A subtype of BridgeCallPreInterceptEvent that adds no members of its own.
 */
package o;

public interface BridgeCallPreInterceptor extends BridgeCallPreInterceptEvent {
}
