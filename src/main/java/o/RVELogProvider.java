package o;

import java.util.List;

import kotlin.coroutines.Continuation;
public interface RVELogProvider {
    Object findFirst(Continuation<? super EmptyResult> continuation);

    Object findRequests(String key, Continuation<? super List<RequestBinder>> continuation);

    Object saveRequests(RequestBinder[] requests, Continuation<? super EmptyResult> continuation);

    Object findLast(Continuation<? super EmptyResult> continuation);

    Object savePages(PageEntry[] pages, Continuation<? super EmptyResult> continuation);

    Object findAllPages(Continuation<? super List<PageEntry>> continuation);
}
