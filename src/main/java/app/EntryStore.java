/*
 * Declares lookups over KeyValue entries in the shape Kotlin uses for suspend functions: each
 * takes a Continuation and returns an Object.
 */
package app;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

import o.KeyValue;

public interface EntryStore {
    Object filterLists(Continuation<? super List<KeyValue>> callback);

    Object findAll(KeyValue[] entries, Continuation<? super Unit> callback);

    Object findByName(String name, Continuation<? super KeyValue> callback);
}
