/*
 * Holds a capture failure's code, message and cause so that, when run, it builds an
 * ImageCaptureException from them and reports it to the request's error callback.
 */
package o;

import androidx.camera.core.ImageCaptureException;

public final class CaptureErrorTask implements Runnable {
   public final int code;
   public final Throwable cause;
   public final String message;
   public final CaptureRequests.Request listener;

   public final void run() {
      this.listener.callback.onError(new ImageCaptureException(this.code, this.message, this.cause));
   }

   public CaptureErrorTask(CaptureRequests.Request listener, int code, String message, Throwable cause) {
      this.listener = listener;
      this.code = code;
      this.message = message;
      this.cause = cause;
   }
}
