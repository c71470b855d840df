package app;

public interface FilterService {
    Object filter(NameFilter<? super FilterResult> nameFilter);

    Object filter(FilterRequest filterRequest, NameFilter<? super FilterItem> nameFilter);

    Object filter(FilterItem[] filterItems, NameFilter<? super FilterResult> nameFilter);
}
