/*
 * Click listener that passes every click to the static ClickTarget.handleClick together with the
 * target it was constructed with.
 */
package o;

import android.view.View;

public final class BizPermissionManager implements View.OnClickListener {
   private static int clickCounter;
   private static int clickCounterMirror = 1;
   private ClickTarget target;

   public BizPermissionManager(ClickTarget target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      clickCounterMirror = (clickCounter + 111) % 128;
      ClickTarget.handleClick(this.target);
      clickCounterMirror = (clickCounter + 19) % 128;
   }
}
