package app;

import java.util.List;

/**
 * Each call takes a NameFilter for its result and returns an Object rather than the typed result.
 */
public interface ParamBinderDao {
    Object findAll(String str, NameFilter<? super List<ParamBinder>> nameFilter);

    Object insertAll(ParamBinder[] paramBinderArr, NameFilter<? super NoResult> nameFilter);

    Object clear(NameFilter<? super NoResult> nameFilter);

    Object findOne(String str, NameFilter<? super ParamBinder.Detail> nameFilter);

    Object findAllMatching(String str, NameFilter<? super List<ParamBinder>> nameFilter);
}
