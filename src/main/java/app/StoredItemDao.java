/*
 * Coroutine-based access to stored items: clear them all, read them all as a list, or insert an
 * array of them, each finishing through its Continuation.
 */
package app;

import kotlin.Unit;
import java.util.List;

import kotlin.coroutines.Continuation;
import o.getAppxVersionInWorker;
public interface StoredItemDao {
    Object clear(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<getAppxVersionInWorker>> continuation);

    Object insert(getAppxVersionInWorker[] items, Continuation<? super Unit> continuation);
}
