package o;

import java.util.List;

/**
 * Each query reports through its callback and returns an Object whose meaning the callback
 * contract defines.
 */
public interface QueryExecutor {
    Object queryAll(ResultCallback<? super QueryResult> callback);

    Object queryArray(QueryRecord[] records, ResultCallback<? super QueryResult> callback);

    Object queryByName(String name, ResultCallback<? super QueryRecord> callback);

    Object queryList(ResultCallback<? super List<QueryRecord>> callback);
}
