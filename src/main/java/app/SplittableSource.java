/*
 * Spliterator-like element source: single or bulk traversal, splitting, size estimates,
 * characteristic flags and an ordering comparator.
 */
package app;

import java.util.Comparator;

public interface SplittableSource<T> {
    int flags();

    long estimatedSize();

    Comparator comparator();

    SplittableSource split();

    long exactSize();

    void forEachRemaining(ElementConsumer action);

    boolean hasFlags(int flags);

    boolean tryNext(ElementConsumer action);
}
