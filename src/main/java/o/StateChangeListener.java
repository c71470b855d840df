/*
 * Callback that receives a StateContainer.State through its one method, onStateChanged.
 */
package o;

public interface StateChangeListener {
    void onStateChanged(StateContainer.State uiState);
}
