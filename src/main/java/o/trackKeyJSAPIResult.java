package o;

/**
 * The value that o/getPathAndHash.java's click hands to its owner ({@link decode}). Nothing in the tree reads its
 * members: written member-less from that caller (DEVELOPERS.md step 3).
 */
public interface trackKeyJSAPIResult {
}
