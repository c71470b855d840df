package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public interface RemoteService {
    Object fetch(Continuation<? super List<ServiceRecord>> callback);

    Object request(Continuation<? super Unit> callback);

    Object submit(ServiceRecord[] records, Continuation<? super Unit> callback);
}
