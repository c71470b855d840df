package app;

import java.util.List;

import kotlin.coroutines.Continuation;
public interface StoredItemDao {
    Object clear(Continuation<? super EmptyResult> continuation);

    Object getAll(Continuation<? super List<StoredItem>> continuation);

    Object insert(StoredItem[] items, Continuation<? super EmptyResult> continuation);
}
