/*
 * Dialog show listener that passes the BottomSheetDialog captured at construction to
 * BigDataChannelClient.onBottomSheetShown.
 */
package o;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   private static int primaryCounter;
   private BottomSheetDialog dialog;
   private static int secondaryCounter = 1;

   public BottomSheetShowListener(BottomSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface shownDialog) {
      int counter = primaryCounter + 77;
      secondaryCounter = counter % 128;
      int parity = counter % 2;
      // The stored dialog is passed on and the shownDialog argument is ignored, so each listener
      // instance stays tied to the one dialog it was built with.
      BigDataChannelClient.onBottomSheetShown(this.dialog);
      int next = secondaryCounter + 107;
      primaryCounter = next % 128;
      if (next % 2 != 0) {
         int zero = 97 / 0;
      }
   }
}
