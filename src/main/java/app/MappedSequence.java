/*
 * Lazily maps a Kotlin sequence. Each iterator call opens a fresh iterator on the source, and the
 * mapper runs once for each element as next is called. Nothing is cached, so iterating twice runs
 * the mapper twice.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.function.Consumer;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.functions.Function1;

public final class MappedSequence<T, R> implements kotlin.sequences.Sequence<R> {
    final Function1<T, R> mapper;
    final kotlin.sequences.Sequence<T> source;

    public MappedSequence(kotlin.sequences.Sequence<? extends T> source, Function1<? super T, ? extends R> transform) {
        // Both arguments are checked for null, so a null source or transform fails at construction
        // rather than at iteration.
        Intrinsics.checkNotNull(source, "");
        Intrinsics.checkNotNull(transform, "");
        this.source = (kotlin.sequences.Sequence<T>) source;
        this.mapper = (Function1<T, R>) transform;
    }

    /**
     * These static accessors give the local iterator class access to the source and mapper fields.
     */
    public static final kotlin.sequences.Sequence access$getSource$p(MappedSequence mappedSequence) {
        return mappedSequence.source;
    }

    public static final Function1 access$getMapper$p(MappedSequence mappedSequence) {
        return mappedSequence.mapper;
    }

    @Override
    public final Iterator<R> iterator() {
        // Each iterator holds its own source iterator, so several iterators over one sequence
        // advance independently.
        final class MappingIterator implements Iterator<R>, KMappedMarker {
            private MappedSequence<T, R> owner;
            private final Iterator<T> sourceIterator;

            MappingIterator(MappedSequence<T, R> mappedSequence) {
                this.owner = mappedSequence;
                this.sourceIterator = MappedSequence.access$getSource$p(mappedSequence).iterator();
            }

            @Override
            public final R next() {
                // Exhaustion comes from the source iterator's next, typically as
                // NoSuchElementException.
                return (R) MappedSequence.access$getMapper$p(this.owner).invoke(this.sourceIterator.next());
            }

            @Override
            public final boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            @Override
            public final void forEachRemaining(Consumer consumer) {
                // Elements are consumed through this class's own hasNext and next, so each one is
                // mapped before it is handed to the consumer.
                while (hasNext()) {
                    consumer.accept(next());
                }
            }

            @Override
            public final void remove() {
                // The sequence is read-only, so removal is always refused.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new MappingIterator(this);
    }
}
