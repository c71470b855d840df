package o;


import kotlin.coroutines.Continuation;
/**
 * Looks up an object by name or from items, filtered by a Continuation.
 */
public interface EventTrackerLookup {
   Object find(String name, Continuation<? super DefaultJSAPIEventTracker> filter);

   Object find(DefaultJSAPIEventTracker[] items, Continuation<? super kotlin.Unit> filter);
}
