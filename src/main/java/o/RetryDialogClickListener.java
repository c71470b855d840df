/*
 * Dialog click listener that, for any button, passes the LocalCallRetryHandler captured at
 * construction to the static LocalCallRetryHandler.onRetryClick; the dialog and which arguments
 * are not read.
 */
package o;

import android.content.DialogInterface;

public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
   private static int primaryCounter = 1;
   private static int secondaryCounter = 0;
   private LocalCallRetryHandler retryHandler;

   public RetryDialogClickListener(LocalCallRetryHandler retryHandler) {
      this.retryHandler = retryHandler;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int counter = secondaryCounter + 109;
      primaryCounter = counter % 128;
      int parity = counter % 2;
      LocalCallRetryHandler.onRetryClick(this.retryHandler);
      int next = secondaryCounter + 63;
      primaryCounter = next % 128;
      int nextParity = next % 2;
   }
}
