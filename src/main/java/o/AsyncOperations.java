package o;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Chains asynchronous steps: the next step runs on the given executor once the input's value is there
 * (o/CallbackFunction.java).
 */
public final class AsyncOperations {
    private AsyncOperations() {
    }

    public static <I, O> ListenableFuture<O> chain(ListenableFuture<I> input, Executor context,
            AsyncFunction<? super I, ? extends O> step) {
        return Futures.transformAsync(input, step, context);
    }

    /** A pending step: its input and the executor it goes on with. */
    public static final class Request {
        public final ListenableFuture<Object> input;
        public final Executor context;

        public Request(ListenableFuture<Object> input, Executor context) {
            this.input = input;
            this.context = context;
        }

        /** The step after the check: hands the input's value on as it is. */
        static ListenableFuture<Object> access$13100(Object value) {
            return Futures.immediateFuture(value);
        }
    }
}
