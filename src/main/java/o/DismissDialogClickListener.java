/*
 * Dialog click listener that sends every click to DialogHandler.handle with the dialog alone,
 * never reading which button was pressed, so all buttons act the same.
 */
package o;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   private static int counterA = 1;
   private static int counterB = 0;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int before = counterA + 79;
      counterB = before % 128;
      DialogHandler.handle(dialog);
      int after = counterA + 113;
      counterB = after % 128;
   }
}
