package o;

import java.util.List;

public interface RVELogProvider {
    Object findFirst(NameFilter<? super EmptyResult> continuation);

    Object findRequests(String key, NameFilter<? super List<RequestBinder>> continuation);

    Object saveRequests(RequestBinder[] requests, NameFilter<? super EmptyResult> continuation);

    Object findLast(NameFilter<? super EmptyResult> continuation);

    Object savePages(PageEntry[] pages, NameFilter<? super EmptyResult> continuation);

    Object findAllPages(NameFilter<? super List<PageEntry>> continuation);
}
