/*
 * Declares storage operations for request and page records in Kotlin's coroutine calling form:
 * each method takes a Continuation for its result and returns Object.
 */
package o;

import kotlin.Unit;
import java.util.List;

import kotlin.coroutines.Continuation;
public interface RVELogProvider {
    Object findFirst(Continuation<? super Unit> continuation);

    Object findRequests(String key, Continuation<? super List<RequestBinder>> continuation);

    Object saveRequests(RequestBinder[] requests, Continuation<? super Unit> continuation);

    Object findLast(Continuation<? super Unit> continuation);

    Object savePages(abnormalPage[] pages, Continuation<? super Unit> continuation);

    Object findAllPages(Continuation<? super List<abnormalPage>> continuation);
}
