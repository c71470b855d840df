/*
 * Runnable that, when run, delivers one event to the stored listener, passing the outer instance
 * held by the stored CameraHost$4 object.
 */
package o;

public final class DispatchRunnable implements Runnable {
   public final CameraHost$4 host;
   public final CameraEvents.Listener listener;

   public DispatchRunnable(CameraHost$4 host, CameraEvents.Listener listener) {
      this.host = host;
      this.listener = listener;
   }

   @Override
   public final void run() {
      CameraEvents.Listener listener = this.listener;
      listener.onEvent(this.host.this$0);
   }
}
