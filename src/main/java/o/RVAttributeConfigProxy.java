/*
 * Listens for clicks on a dialog and sends every click, whichever button and dialog it came from,
 * to SplashscreenActivity.onDialogButtonClicked for the activity given at construction. Which
 * button was pressed is never passed on, so each button leads to the same handling.
 */
package o;

import android.content.DialogInterface;

import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity;

public final class RVAttributeConfigProxy implements DialogInterface.OnClickListener {
   // counters behind the parity checks below; the throwing branches are never taken
   private static int index;
   private static int state = 1;
   /**
    * Held for as long as the listener lives, and not cleared after a click.
    */
   private SplashscreenActivity activity;

   public RVAttributeConfigProxy(SplashscreenActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      index = (state + 37) % 128;
      if (index % 2 != 0) {
         SplashscreenActivity.onDialogButtonClicked(this.activity);
         ((RVAttributeConfigProxy)null).superHashCode();
      } else {
         SplashscreenActivity.onDialogButtonClicked(this.activity);
      }
      state = (index + 91) % 128;
      if (state % 2 == 0) {
         int length = ((Object[])null).length;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
