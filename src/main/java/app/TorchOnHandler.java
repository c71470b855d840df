/*
 * Attaches by asking the request owner's torch to turn on with the given callback, and returns the
 * label TorchOn as the result.
 */
package app;

public final class TorchOnHandler implements PendingResult.Handler {
    public final Controls.TorchRequest request;

    public TorchOnHandler(Controls.TorchRequest request) {
        this.request = request;
    }

    @Override // app.PendingResult.Handler
    public final Object attach(PendingResult.Callback callback) {
        this.request.owner.torch.setEnabled(callback, true);
        return "TorchOn";
    }
}
