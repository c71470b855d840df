package o;

/**
 * The address provider that o/PermitClickListener.java hands to its owner. Written from that caller
 * (DEVELOPERS.md step 3), which only passes it on: a marker.
 */
public interface getRemoteDebugWebSocketUrl {
}
