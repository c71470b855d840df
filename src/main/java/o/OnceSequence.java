/*
 * Wraps a Sequence so that it can be iterated only once, after which iterator() throws
 * IllegalStateException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence<T> implements kotlin.sequences.Sequence<T> {

    /**
     * Holds the source until the first iterator() call and null after it.
     */
    private final AtomicReference<kotlin.sequences.Sequence<T>> sourceRef;

    public OnceSequence(kotlin.sequences.Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.sourceRef = new AtomicReference<>((kotlin.sequences.Sequence<T>) sequence);
    }

    @Override // kotlin.sequences.Sequence
    public Iterator<T> iterator() {
        // getAndSet is atomic, so even under concurrent calls exactly one caller receives the
        // source. Every later call sees null.
        kotlin.sequences.Sequence<T> iterableElement =
                this.sourceRef.getAndSet(null);
        if (iterableElement != null) {
            return iterableElement.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
