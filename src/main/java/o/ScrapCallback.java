/*
 * Callback that takes a CombiningFunction and returns an int.
 */
package o;

public interface ScrapCallback {
    int onScrap(CombiningFunction function);
}
