/*
 * Collection-like view giving bulk iteration, conditional removal, spliterator and stream access
 * over elements.
 */
package o;

public interface CollectionView<E> {
    void forEach(ElementConsumer<? super E> action);

    boolean removeIf(ComposablePredicate<? super E> filter);

    ElementSpliterator<E> spliterator();

    ElementStream<E> stream();
}
