/*
 * Consumer that, given a SurfaceResult.Value, logs the SurfaceViewImpl tag and then calls the
 * owning controller's pending listener once, clearing it so a later result finds nothing to call.
 */
package o;

public final class CLParsingException implements ResultConsumer {
    public final SurfaceViewController.SurfaceCallback holder;

    @Override
    public final void accept(Object value) {
        SurfaceViewController.SurfaceCallback callback = this.holder;
        SurfaceResult.Value result = (SurfaceResult.Value)value;
        DebugLog.write("SurfaceViewImpl");
        SurfaceViewController controller = callback.this$0;
        ListenerHost.Listener listener = controller.pendingListener;
        if (listener != null) {
            listener.read();
            controller.pendingListener = null;
        }
    }

    public CLParsingException(SurfaceViewController.SurfaceCallback holder) {
        this.holder = holder;
    }
}
