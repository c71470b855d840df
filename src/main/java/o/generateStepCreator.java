/*
 * Combines acquireMainJsUrl, H5ByteBufferUtil and Comparable into one interface without adding
 * members.
 */
package o;

public interface generateStepCreator extends acquireMainJsUrl, H5ByteBufferUtil, Comparable {
}
