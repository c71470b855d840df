/*
 * Wraps a ListenableFuture so it can be handled as one type, with every Future method forwarded to
 * the delegate. from reuses an existing FutureChain rather than wrapping it again. The
 * package-private constructor instead creates its own future through CallbackToFutureAdapter. The
 * resolver of that future stores its completer in result, so package code can complete the chain
 * later.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureChain<V> implements ListenableFuture<V> {

    public static <V> FutureChain<V> from(final ListenableFuture<V> delegate) {
        // Wrapping a FutureChain again would only add another forwarding layer, so it is returned
        // as it is.
        return (delegate instanceof FutureChain) ? (FutureChain<V>) delegate : new FutureChain<>(delegate);
    }

    private final ListenableFuture<V> delegate;

    private FutureChain(ListenableFuture<V> delegate) {
        this.delegate = delegate;
    }

    FutureChain() {
        this.delegate = CallbackToFutureAdapter.getFuture(new FutureChainResolver(this));
    }

    /**
     * Set once by FutureChainResolver while the no-argument constructor runs; it stays null for
     * chains made from an existing future.
     */
    CallbackToFutureAdapter.Completer<V> result;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long time, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(time, unit);
    }
}
