/*
 * Turns a view click into a static DialogHost.handleClick call on the host given at construction;
 * the clicked view is ignored.
 */
package core;

import android.view.View;

// Forwards clicks to the dialog host.
public final class DialogHostClickListener implements View.OnClickListener {
   private DialogHost host;

   public DialogHostClickListener(DialogHost host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      DialogHost.handleClick(this.host);
   }
}
