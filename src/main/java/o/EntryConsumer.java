package o;

/** Takes one key and value of a map (o/LongMath.java's forEachEntry). */
public interface EntryConsumer<K, V> {
    void accept(K key, V value);
}
