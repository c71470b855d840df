/*
 * Receives a reset notice and a computed LayoutResult.
 */
package o;

public interface LayoutCallback
{
    void onReset();
    
    void onLayout(final LayoutResult p0);
}
