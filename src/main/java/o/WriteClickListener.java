/*
 * Passes each click on to ClickAction.perform with the action it was built with, and also updates
 * two static counters shared by every instance.
 */
package o;

import android.view.View;

public final class WriteClickListener implements View.OnClickListener {
   private static int state = 1;
   private static int counter;
   private ClickAction action;

   public WriteClickListener(ClickAction action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      int next = counter + 119;
      state = next % 128;
      int parity = next % 2;
      ClickAction.perform(this.action);
      next = state + 23;
      counter = next % 128;
      parity = next % 2;
   }
}
