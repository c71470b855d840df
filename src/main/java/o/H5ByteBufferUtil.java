package o;

/**
 * A supertype of o/generateStepCreator.java. Written from that caller (DEVELOPERS.md step 3, the supertype-only
 * rule): member-less.
 */
public interface H5ByteBufferUtil {
}
