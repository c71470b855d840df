package o;

import kotlin.Unit;
import java.util.List;

import kotlin.coroutines.Continuation;
/**
 * Each operation reports through its Continuation and returns an untyped Object.
 */
public interface PageStore {
    Object getAll(Continuation<? super List<Page>> nameFilter);

    Object insertAll(Page[] pages, Continuation<? super Unit> nameFilter);

    Object clear(Continuation<? super Unit> nameFilter);
}
