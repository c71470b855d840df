/*
 * Forwards a view click to ActionController.handleLoggerClick with the controller supplied to the
 * constructor.
 */
package o;

import android.view.View;

public final class RVLogger implements View.OnClickListener {
    private static int counter = 1;
    private static int lastIndex = 0;
    private ActionController context;

    public RVLogger(ActionController controller) {
        this.context = controller;
    }

    /**
     * counter starts at 1 and is never written in this class, so i is always 102, which is even,
     * and the plain handleLoggerClick call at the end of the method is the one taken.
     */
    @Override
    public final void onClick(View view) {
        int i = counter + 101;
        lastIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            ActionController.handleLoggerClick(this.context);
            try {
                Object obj = null;
                obj.hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        ActionController.handleLoggerClick(this.context);
    }
}
