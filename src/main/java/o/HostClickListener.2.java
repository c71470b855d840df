/*
 * Forwards a view click to the static ClickHost.handleClick, passing the ClickHost captured at
 * construction; the clicked View itself is ignored.
 */
package o;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
   private static int stateB = 1;
   private static int stateA = 0;
   private ClickHost target;

   public HostClickListener(ClickHost target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Writes stateB from stateA plus 85 modulo 128, then branches on the parity of that sum.
      int a = stateA;
      int b = a + 85;
      stateB = b % 128;
      int c = b % 2;
      if(c == 0) {
         ClickHost host = this.target;
         ClickHost.handleClick(host);
         int trap = 43 / 0;
      } else {
         ClickHost host = this.target;
         ClickHost.handleClick(host);
      }
   }
}
