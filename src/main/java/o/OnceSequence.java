package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence<T> implements GriverFullScreenEvent<T> {

    private final AtomicReference<GriverFullScreenEvent<T>> sourceRef;

    public OnceSequence(GriverFullScreenEvent<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.sourceRef = new AtomicReference<>((GriverFullScreenEvent<T>) sequence);
    }

    @Override // o.GriverFullScreenEvent
    public Iterator<T> iterator() {
        GriverFullScreenEvent<T> iterableElement =
                this.sourceRef.getAndSet(null);
        if (iterableElement != null) {
            return iterableElement.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
