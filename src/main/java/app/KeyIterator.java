package app;

public final class KeyIterator<K, V> extends EntryArrayIterator<K, V, K> {
    @Override
    public final K next() {
        int current = index;
        int count = this.size;
        // Entries are stored as key/value pairs, so keys sit on every second slot.
        index += 2;
        return (K) buffer[index - 2];
    }
}
