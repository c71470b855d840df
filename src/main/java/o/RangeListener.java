/*
 * Callback type for RangeEvent changes, registered through the EventListeners.Listener contract.
 */
package o;

public interface RangeListener extends EventListeners.Listener {
    void onRangeChanged(RangeEvent event);
}
