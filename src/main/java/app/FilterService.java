package app;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface FilterService {
    Object filter(Continuation<? super Unit> nameFilter);

    Object filter(FilterRequest filterRequest, Continuation<? super FilterItem> nameFilter);

    Object filter(FilterItem[] filterItems, Continuation<? super Unit> nameFilter);
}
