package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackFunction implements AsyncStep {
    public final AsyncOperations.Request source;

    public CallbackFunction(AsyncOperations.Request source) {
        this.source = source;
    }

    @Override // o.AsyncStep
    public final ListenableFuture apply(Object value) {
        AsyncOperations.Request request = this.source;
        Boolean flag = (Boolean) value;
        if (Boolean.TRUE.equals(flag)) {
            return AsyncOperations.chain(request.input, request.context, AsyncOperations.Request::access$13100);
        }
        return FocusChangedElement.immediate((Object) null);
    }
}
