/*
 * Adapts a CaptureOptionsControl to FutureCallbackBridge.Resolver: attach queues updateOptions
 * with the given completer on the owner's executor.
 */
package app;

public final class AddOptionsResolver implements FutureCallbackBridge.Resolver {
    public final CaptureOptionsControl owner;

    public AddOptionsResolver(CaptureOptionsControl horizontal) {
        this.owner = horizontal;
    }

    @Override // app.FutureCallbackBridge.Resolver
    public final Object attach(FutureCallbackBridge.Completer callback) {
        CaptureOptionsControl horizontal = this.owner;
        horizontal.executor.execute(() -> {
            horizontal.updateOptions(callback);
        });
        // The label is returned right away, without waiting for the queued updateOptions call to
        // run.
        return "addCaptureRequestOptions";
    }
}
