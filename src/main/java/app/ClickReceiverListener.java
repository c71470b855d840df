/*
 * Adapts a ClickReceiver to View.OnClickListener: every click hands the wrapped receiver to the
 * static ClickReceiver.handleClick, after a static counter shared by all instances is stepped.
 */
package app;

import android.view.View;

public final class ClickReceiverListener implements View.OnClickListener {
    private static int countA = 1;
    private static int countB;
    /**
     * Set once by the constructor and forwarded on each click.
     */
    private ClickReceiver data;

    public ClickReceiverListener(ClickReceiver clickReceiver) {
        data = clickReceiver;
    }

    @Override
    public final void onClick(View view) {
        int i = countA + 27;
        countB = i % 128;
        ClickReceiver.handleClick(this.data);
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
