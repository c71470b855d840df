/*
 * Forwards each view click to ActionController.handleKernelUtilsClick, passing the controller
 * given to the constructor; the clicked view itself is never read.
 */
package o;

import android.view.View;

public final class RVKernelUtils implements View.OnClickListener {
    private static int lastIndex = 0;
    private static int counter = 1;
    /**
     * Set once in the constructor and passed unchanged on every click; nothing here checks it for
     * null, so a null controller reaches the handler as is.
     */
    private ActionController context;

    public RVKernelUtils(ActionController controller) {
        try {
            this.context = controller;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        int i = counter + 103;
        lastIndex = i % 128;
        int i1 = i % 2;
        ActionController.handleKernelUtilsClick(this.context);
        int i2 = counter + 45;
        lastIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 31 : 60) != 60) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
