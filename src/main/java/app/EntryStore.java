package app;

import java.util.List;

public interface EntryStore {
    Object filterLists(ResultCallback<? super List<Entry>> callback);

    Object findAll(Entry[] entries, ResultCallback<? super StoreResult> callback);

    Object findByName(String name, ResultCallback<? super Entry> callback);
}
