/*
 * Dialog button listener that hands the Context and ActionController captured at construction,
 * together with the clicked dialog, to ActionController.handleDialogClick.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;

public final class RVLogger$1 implements DialogInterface.OnClickListener {
    private static int counter = 0;
    private static int lastIndex = 1;
    /**
     * Passed to the handler together with the controller; both fields are set only in the
     * constructor.
     */
    private Context context;
    private ActionController appContext;

    public RVLogger$1(Context context, ActionController controller) {
        try {
            this.context = context;
            this.appContext = controller;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The button index argument is never read, so every button of the dialog leads to the same
     * handleDialogClick call, and both branches of the parity test begin with that call.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = counter + 49;
        lastIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 89 : 39) != 89) {
            ActionController.handleDialogClick(this.context, this.appContext, dialogInterface);
        } else {
            ActionController.handleDialogClick(this.context, this.appContext, dialogInterface);
            try {
                Object[] obj = null;
                int length = obj.length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i5 = counter + 99;
        lastIndex = i5 % 128;
        if ((i5 % 2 == 0 ? 15 : 56) != 15) {
            return;
        }
        try {
            Object obj2 = null;
            obj2.hashCode();
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
