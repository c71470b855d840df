package o;

/**
 * The parameter that o/MultiInstanceClickListener.java hands to its MultiInstanceUtils. Written from that
 * caller (DEVELOPERS.md step 3), which only passes it on: a marker.
 */
public interface InstanceParam {
}
