/*
 * Disposal result for a pinnable item. It reads the item's pin count once, then calls release that
 * many times, e.g. three calls for a count of 3.
 */
package app;

public final class PinnableItems$RepeatAction implements DisposableResult {
    final PinnableItemState state;

    public PinnableItems$RepeatAction(PinnableItemState itemState) {
        this.state = itemState;
    }

    @Override
    public final void dispose() {
        PinnableItemState itemState = this.state;
        // releases every pin the item still holds
        int intValue = ((Number) ((StateValue) itemState.pinCount).value()).intValue();
        for (int i = 0; i < intValue; i++) {
            itemState.release();
        }
    }
}
