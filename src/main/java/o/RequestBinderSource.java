package o;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * What o/ExtensionFilter.java implements (under the name `Action$Start` there, pointed here: the built
 * o.Action$Start gives {@code requests(String)} as a {@code Resource} flow): the request binders found for a text, as
 * a flow of {@link ResultState} (o/ExtensionFilterContinuation.java's fetch and emit).
 */
public interface RequestBinderSource {
    Flow<ResultState<List<RequestBinder>>> load(String text);
}
