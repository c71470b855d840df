package o;

import java.util.List;

/**
 * Declares three filter operations, each taking a NameFilter and returning a plain Object.
 */
public interface enableApi {
    Object filterItems(NameFilter<? super List<DeepRecoverARiverProxy>> filter);

    Object filterResult(NameFilter<? super isPrimitive> filter);

    Object filterLists(DeepRecoverARiverProxy[] items, NameFilter<? super isPrimitive> filter);
}
