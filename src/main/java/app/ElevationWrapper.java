/*
 * Holds one ElevationSpec reference, fixed when the wrapper is built.
 */
package app;

public final class ElevationWrapper {
    public final ElevationSpec elevation;

    public ElevationWrapper(ElevationSpec elevation) {
        this.elevation = elevation;
    }
}
