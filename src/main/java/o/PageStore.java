package o;

import java.util.List;

/**
 * Each operation reports through its NameFilter and returns an untyped Object.
 */
public interface PageStore {
    Object getAll(NameFilter<? super List<Page>> nameFilter);

    Object insertAll(Page[] pages, NameFilter<? super NoValue> nameFilter);

    Object clear(NameFilter<? super NoValue> nameFilter);
}
