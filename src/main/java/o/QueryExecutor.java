/*
 * Query operations over ARiverTrackWatchDogEventConstant records in continuation-passing form;
 * each returns its result through the Continuation or as an Object.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public interface QueryExecutor {
    Object queryAll(Continuation<? super Unit> callback);

    Object queryArray(ARiverTrackWatchDogEventConstant[] records, Continuation<? super Unit> callback);

    Object queryByName(String name, Continuation<? super ARiverTrackWatchDogEventConstant> callback);

    Object queryList(Continuation<? super List<ARiverTrackWatchDogEventConstant>> callback);
}
