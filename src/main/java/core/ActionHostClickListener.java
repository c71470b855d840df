/*
 * Turns a view click into a static ActionHost.handleClick call on the host given at construction;
 * the clicked view is ignored.
 */
package core;

import android.view.View;

// Forwards clicks to the action host.
public final class ActionHostClickListener implements View.OnClickListener {
   private ActionHost host;

   public ActionHostClickListener(ActionHost host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      ActionHost.handleClick(this.host);
   }
}
