/*
 * Adapts a ClickDelegate to View.OnClickListener: every click passes the wrapped delegate to the
 * static ClickDelegate.handleClick, and each call also steps two static counters that all
 * instances share.
 */
package app;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {
    private static int countA = 1;
    private static int countB;
    /**
     * Set once by the constructor and passed unchanged to handleClick on every click.
     */
    private ClickDelegate data;

    public ClickDelegateListener(ClickDelegate clickDelegate) {
        data = clickDelegate;
    }

    @Override
    public final void onClick(View view) {
        int i = countA + 63;
        countB = i % 128;
        ClickDelegate.handleClick(this.data);
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i1 = countB + 23;
        countA = i1 % 128;
        int i2 = i1 % 2;
    }
}
