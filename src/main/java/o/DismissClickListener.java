/*
 * Click listener that passes its stored CancelCallback to CallbackInvoker.invoke on every click,
 * whichever counter branch runs.
 */
package o;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    // Counters that select the branch taken on each click.
    private static int readCounter = 1;
    /**
     * Both counters are shared by every instance and are stepped modulo 128 on each click.
     */
    private static int writeCounter = 0;
    private CancelCallback mCancelCallback;

    public DismissClickListener(CancelCallback cancelCallback) {
        this.mCancelCallback = cancelCallback;
    }

    @Override
    public final void onClick(View view) {
        int i = readCounter + 11;
        writeCounter = i % 128;
        if (i % 2 != 0) {
            CallbackInvoker.invoke(this.mCancelCallback);
            int crash = 22 / 0;
        } else {
            CallbackInvoker.invoke(this.mCancelCallback);
        }
        int next = readCounter + 81;
        writeCounter = next % 128;
        int parity = next % 2;
    }
}
