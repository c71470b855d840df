/*
 * Callback contract that receives lists of ListItem values inserted into or removed from a
 * collection.
 */
package o;

import java.util.List;

public interface ItemChangeListener {
    void onItemsInserted(List<ListItem> items);

    void onItemsRemoved(List<ListItem> items);
}
