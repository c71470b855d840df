/*
 * Contract for objects that supply a Releaser with a no-argument release method.
 */
package o;

public interface ScrapContainer {
    Releaser getReleaser();

    interface Releaser {
        void release();
    }
}
