package app;

import java.util.List;

/**
 * Measure scope for lazy items that can measure an item by index.
 */
public interface ItemMeasureScope extends MeasureScopeBase {
    /**
     * Returns the placeables for the item at index under the packed constraints.
     */
    List<PlacedItem> measureItem(int index, long constraints);
}
