package o;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A source whose result comes as a future; o/FutureTransformer.java chains the next step to it.
 */
public final class FutureSource {
    public final Delegate delegate;

    public FutureSource(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The part that starts the work and hands out its future. */
    public interface Delegate {
        ListenableFuture<?> toFuture();
    }
}
