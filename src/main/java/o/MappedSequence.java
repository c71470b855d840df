/*
 * Lazily produces a chain of values. The first comes from the initial function, each later one
 * from applying transform to the one before, and the chain ends at the first null result. Each
 * iterator() call builds a new MappedIterator that calls initial again, so the sequence can be
 * walked more than once. The iterator computes at most one value ahead, when hasNext or next asks
 * for it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
public final class MappedSequence<T> implements Sequence<T> {
    private final Function0<T> initial;
    private final Function1<T, T> transform;

    public MappedSequence(Function0<? extends T> initial, Function1<? super T, ? extends T> transform) {
        Intrinsics.checkNotNullParameter(initial, "");
        Intrinsics.checkNotNullParameter(transform, "");
        // The unchecked casts drop the wildcard bounds so that each produced value can be passed
        // back into transform.
        this.initial = (Function0<T>) initial;
        this.transform = (Function1<T, T>) transform;
    }

    /**
     * These static accessors let the inner iterator read the owner's two functions.
     */
    public static final Function0 getInitial(MappedSequence mappedSequence) {
        return mappedSequence.initial;
    }

    public static final Function1 getTransform(MappedSequence mappedSequence) {
        return mappedSequence.transform;
    }

    // state: -2 before the first element, -1 after an element was taken, 0 exhausted, 1 element ready
    private final class MappedIterator implements Iterator<T>, KMappedMarker {
        private int state;
        private T value;
        private MappedSequence<T> owner;

        MappedIterator(MappedSequence<T> mappedSequence) {
            this.state = -2;
            this.owner = mappedSequence;
        }

        /**
         * Only reached while state is negative. With -2 it calls the initial function, and with -1
         * it applies transform to the value last returned. A null result sets state 0, so nothing
         * is ever called again. For example, initial returning 1 and transform x -> x < 3 ? x + 1
         * : null yield 1, 2, 3 and then end.
         */
        private void computeNext() {
            T nextValue;
            if (this.state == -2) {
                nextValue = (T) MappedSequence.getInitial(this.owner).invoke();
            } else {
                Function1 transform = MappedSequence.getTransform(this.owner);
                T current = this.value;
                Intrinsics.checkNotNullExpressionValue(current, "");
                nextValue = (T) transform.invoke(current);
            }
            this.value = nextValue;
            if (nextValue == null) {
                this.state = 0;
            } else {
                this.state = 1;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            // Once state is 1 or 0, repeated hasNext calls don't advance the chain.
            if (this.state < 0) {
                computeNext();
            }
            if (this.state == 1) {
                return true;
            }
            return false;
        }

        @Override // java.util.Iterator
        public final void forEachRemaining(Consumer action) {
            while (hasNext()) {
                action.accept(next());
            }
        }

        @Override // java.util.Iterator
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override // java.util.Iterator
        public final T next() {
            if (this.state < 0) {
                computeNext();
            }
            if (this.state != 0) {
                T current = this.value;
                Intrinsics.checkNotNullExpressionValue(current, "");
                // Setting -1 makes the next hasNext or next compute the successor from this
                // returned value.
                this.state = -1;
                return current;
            }
            throw new NoSuchElementException();
        }
    }

    @Override // o.ItemSequence
    public final Iterator<T> iterator() {
        return new MappedIterator(this);
    }
}
