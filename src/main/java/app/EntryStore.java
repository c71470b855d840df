package app;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public interface EntryStore {
    Object filterLists(Continuation<? super List<Entry>> callback);

    Object findAll(Entry[] entries, Continuation<? super Unit> callback);

    Object findByName(String name, Continuation<? super Entry> callback);
}
