/*
 * Attaches by storing the supplied callback as the shared holder's completer, and returns an empty
 * string as the attach result.
 */
package app;

public final class StoreCompleterHandler implements PendingResult.Handler {
    public final Controls.CompleterHolder resultReceiver;

    public StoreCompleterHandler(Controls.CompleterHolder holder) {
        this.resultReceiver = holder;
    }

    @Override // app.PendingResult.Handler
    public final Object attach(PendingResult.Callback callback) {
        this.resultReceiver.completer = callback;
        return "";
    }
}
