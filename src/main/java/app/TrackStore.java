package app;


import kotlin.coroutines.Continuation;
public interface TrackStore {
   Object lookup(String name, Continuation<? super TrackWatchDogProxy> callback);

   Object resolve(Continuation<? super OperationResult> callback);

   Object resolve(TrackWatchDogProxy[] tracks, Continuation<? super OperationResult> callback);
}
