package app;


import kotlin.coroutines.Continuation;
public interface FilterService {
    Object filter(Continuation<? super FilterResult> nameFilter);

    Object filter(FilterRequest filterRequest, Continuation<? super FilterItem> nameFilter);

    Object filter(FilterItem[] filterItems, Continuation<? super FilterResult> nameFilter);
}
