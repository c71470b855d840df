/*
 * Deprecated listener with two no-argument callbacks, onStart and onStop.
 */
package support;

@Deprecated
public interface LegacyListener {

    void onStart();

    void onStop();
}
