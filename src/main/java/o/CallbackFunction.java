/*
 * Async transform step that continues with a chained operation on the stored request only when the
 * incoming value is Boolean TRUE; any other outcome resolves to a null future.
 */
package o;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackFunction implements AsyncFunction {
    public final AsyncOperations.Request source;

    public CallbackFunction(AsyncOperations.Request source) {
        this.source = source;
    }

    @Override 
    public final ListenableFuture apply(Object value) {
        AsyncOperations.Request request = this.source;
        // A non-Boolean value throws ClassCastException here, while null and FALSE both take the
        // null-future path.
        Boolean flag = (Boolean) value;
        if (Boolean.TRUE.equals(flag)) {
            return AsyncOperations.chain(request.input, request.context, AsyncOperations.Request::access$13100);
        }
        return Futures.immediateFuture((Object) null);
    }
}
