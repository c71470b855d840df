/*
 * Implements an async function that discards its input, which must be null or a Void, and returns
 * the future produced by the wrapped FutureSource's delegate.
 */
package o;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureTransformer implements AsyncFunction {
    public final FutureSource source;

    @Override
    public final ListenableFuture apply(Object input) {
        FutureSource source = this.source;
        Void unused = (Void) input;
        return source.delegate.toFuture();
    }

    public FutureTransformer(FutureSource futureSource) {
        this.source = futureSource;
    }
}
