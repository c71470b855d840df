package o;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Declares three filter operations, each taking a Continuation and returning a plain Object.
 */
public interface enableApi {
    Object filterItems(Continuation<? super List<DeepRecoverARiverProxy>> filter);

    Object filterResult(Continuation<? super Unit> filter);

    Object filterLists(DeepRecoverARiverProxy[] items, Continuation<? super Unit> filter);
}
