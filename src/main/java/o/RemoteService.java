/*
 * Suspend-style contract: each method takes a Continuation, and they fetch a list of
 * getBackPerform records, send a request, or submit an array of records.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public interface RemoteService {
    Object fetch(Continuation<? super List<getBackPerform>> callback);

    Object request(Continuation<? super Unit> callback);

    Object submit(getBackPerform[] records, Continuation<? super Unit> callback);
}
