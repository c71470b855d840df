/*
 * Callback for a placed page item with its index and list, and for binding any item to a
 * PageContainer.
 */
package o;

import java.util.List;

public interface PlaceholderCallback {
    void onItemPlaced(PageItem item, int index, List<PageItem> items, PageItem other);

    <T> void bind(T item, PageContainer<T> container);
}
