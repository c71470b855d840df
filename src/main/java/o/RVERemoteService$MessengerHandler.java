/*
 * Suspendable data-access contract: insertAll stores an array of ItemEntity, and getAll delivers a
 * list of ItemEntity through a Kotlin Continuation.
 */
package o;

import kotlin.Unit;
import java.util.List;

import kotlin.coroutines.Continuation;
public interface RVERemoteService$MessengerHandler {
    Object insertAll(ItemEntity[] items, Continuation<? super Unit> nameFilter);

    Object getAll(Continuation<? super List<ItemEntity>> nameFilter);
}
