/*
 * Adds to query a boolean check of an update and a Kotlin suspending write of one.
 */
package o;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface callbackFailAsync extends query {
  boolean read(update value);

  Object write(update value,
               Continuation<? super Unit> callback);
}
