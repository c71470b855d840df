package app;

import kotlin.Unit;
import java.util.List;

import kotlin.coroutines.Continuation;
public interface StoredItemDao {
    Object clear(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<StoredItem>> continuation);

    Object insert(StoredItem[] items, Continuation<? super Unit> continuation);
}
