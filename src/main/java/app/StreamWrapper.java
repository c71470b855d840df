/*
 * Adapts a java.util.stream.BaseStream to the CompatBaseStream interface by delegating each call.
 * Methods that return a stream map the result back: null stays null, a NativeStreamAdapter is
 * unwrapped to its delegate, and any other stream gets a new StreamWrapper. A stream that came
 * from a compat stream therefore maps back to that compat stream instead of gaining another
 * adapter layer.
 */
package app;

import java.util.Iterator;
import java.util.stream.BaseStream;

public final class StreamWrapper implements CompatBaseStream {
    final BaseStream stream;

    @Override
    public final CompatBaseStream unordered() {
        BaseStream unordered = this.stream.unordered();
        if (unordered == null) {
            return null;
        }
        if (unordered instanceof NativeStreamAdapter) {
            // Unwrapping keeps a round trip from compat to native and back from stacking wrappers.
            return ((NativeStreamAdapter) unordered).delegate;
        }
        return new StreamWrapper(unordered);
    }

    @Override
    public final Iterator iterator() {
        return this.stream.iterator();
    }

    @Override
    public final boolean isParallel() {
        return this.stream.isParallel();
    }

    @Override
    public final void close() {
        this.stream.close();
    }

    @Override
    public final CompatBaseStream onClose(Runnable runnable) {
        BaseStream onClose = this.stream.onClose(runnable);
        if (onClose == null) {
            return null;
        }
        if (onClose instanceof NativeStreamAdapter) {
            return ((NativeStreamAdapter) onClose).delegate;
        }
        return new StreamWrapper(onClose);
    }

    @Override
    public final CompatBaseStream parallel() {
        BaseStream parallel = this.stream.parallel();
        if (parallel == null) {
            return null;
        }
        if (parallel instanceof NativeStreamAdapter) {
            return ((NativeStreamAdapter) parallel).delegate;
        }
        return new StreamWrapper(parallel);
    }

    @Override
    public final CompatSpliterator spliterator() {
        // Spliterators are converted to the compat type by SpliteratorConverter instead of going
        // through the stream unwrapping logic.
        return SpliteratorConverter.fromNative(this.stream.spliterator());
    }

    @Override
    public final CompatBaseStream sequential() {
        BaseStream sequential = this.stream.sequential();
        if (sequential == null) {
            return null;
        }
        if (sequential instanceof NativeStreamAdapter) {
            return ((NativeStreamAdapter) sequential).delegate;
        }
        return new StreamWrapper(sequential);
    }

    StreamWrapper(BaseStream baseStream) {
        this.stream = baseStream;
    }
}
