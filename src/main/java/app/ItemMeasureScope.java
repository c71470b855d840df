/*
 * Extends MeasureScope with measureItem, which yields the placeables for one item index under
 * packed constraints.
 */
package app;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.List;

public interface ItemMeasureScope extends MeasureScope {
    List<Placeable> measureItem(int index, long constraints);
}
