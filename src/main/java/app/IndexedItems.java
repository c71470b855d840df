/*
 * Position-indexed item source giving count, items, keys, a key-to-position map and binding.
 */
package app;

import java.util.Map;

public interface IndexedItems
{
    int getCount();
    
    Object getItem(final int position);
    
    Object getKey(final int position);
    
    Map<Object, Integer> getPositions();
    
    void bind(final int position, final ItemBinder binder, final int extra);
}
