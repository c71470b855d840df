/*
 * Declares a single no-argument release call for implementers.
 */
package o;

public interface Releasable {
    
    void release();
}
