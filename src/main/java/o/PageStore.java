package o;

import java.util.List;

import kotlin.coroutines.Continuation;
/**
 * Each operation reports through its Continuation and returns an untyped Object.
 */
public interface PageStore {
    Object getAll(Continuation<? super List<Page>> nameFilter);

    Object insertAll(Page[] pages, Continuation<? super NoValue> nameFilter);

    Object clear(Continuation<? super NoValue> nameFilter);
}
