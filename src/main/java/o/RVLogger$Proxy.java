/*
 * Forwards a view click to ActionController.handleProxyClick with the controller supplied to the
 * constructor.
 */
package o;

import android.view.View;

public final class RVLogger$Proxy implements View.OnClickListener {
    private static int lastIndex = 0;
    private static int counter = 1;
    /**
     * Controller handed to the handler; assigned only in the constructor.
     */
    private ActionController context;

    public RVLogger$Proxy(ActionController controller) {
        this.context = controller;
    }

    /**
     * Both branches of the first parity test start with the same handleProxyClick call, so the
     * handler runs once per click whichever branch the static counters pick.
     */
    @Override
    public final void onClick(View view) {
        int i = counter + 75;
        lastIndex = i % 128;
        if ((i % 2 != 0 ? 82 : 34) != 82) {
            ActionController.handleProxyClick(this.context);
        } else {
            ActionController.handleProxyClick(this.context);
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = lastIndex + 125;
        counter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 73 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }
}
