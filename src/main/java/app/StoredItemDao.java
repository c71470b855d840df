package app;

import java.util.List;

public interface StoredItemDao {
    Object clear(NameFilter<? super EmptyResult> continuation);

    Object getAll(NameFilter<? super List<StoredItem>> continuation);

    Object insert(StoredItem[] items, NameFilter<? super EmptyResult> continuation);
}
