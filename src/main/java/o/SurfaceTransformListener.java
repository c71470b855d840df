/*
 * Receives horizontal margin updates and new surface transforms.
 */
package o;

public interface SurfaceTransformListener
{
    void onMargins(final HorizontalMargins p0);
    
    void onTransform(final SurfaceTransform p0);
}
