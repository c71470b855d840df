/*
 * Declares coroutine-style track storage: each method takes a Kotlin Continuation, and lookup
 * takes a name and completes with a TrackWatchDogProxy.
 */
package app;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o.TrackWatchDogProxy;
public interface TrackStore {
   Object lookup(String name, Continuation<? super TrackWatchDogProxy> callback);

   Object resolve(Continuation<? super Unit> callback);

   Object resolve(TrackWatchDogProxy[] tracks, Continuation<? super Unit> callback);
}
