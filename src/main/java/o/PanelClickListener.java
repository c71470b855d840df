/*
 * Forwards a view click to the static ClickPanel.handlePanelClick with the panel given to the
 * constructor. It rewrites the class's two static counters modulo 128 before and after that call.
 */
package o;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
   private ClickPanel debug;
   private static int stateA = 0;
   private static int stateB = 1;

   public PanelClickListener(ClickPanel panel) {
      this.debug = panel;
   }

   @Override
   public final void onClick(View view) {
      int a = stateB;
      int b = a + 23;
      stateA = b % 128;
      int c = b % 2;
      ClickPanel.handlePanelClick(this.debug);
      int d = stateA;
      int e = d + 73;
      stateB = e % 128;
      int f = e % 2;
      if(f == 0) {
         int length = ((Object[]) null).length;
      }
   }
}
