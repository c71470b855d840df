/*
 * Forwards each click to ClickHost.handleClick with the host supplied at construction, ignoring
 * the clicked view.
 */
package app;

import android.view.View;

public final class ClickHostListener implements View.OnClickListener {
    private static int flowCounter;
    private static int flowCheck = 1;
    private ClickHost host;

    public ClickHostListener(ClickHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // flowCounter is only read in this class, so with its default 0 the sum is 41 and the odd
        // branch calls handleClick with the stored host.
        int i = flowCounter + 41;
        flowCheck = i % 128;
        if (i % 2 != 0) {
            ClickHost.handleClick(this.host);
        } else {
            ClickHost.handleClick(this.host);
            int i2 = 65 / 0;
        }
        int i3 = flowCounter + 93;
        flowCheck = i3 % 128;
        if (i3 % 2 == 0) {
            ((ClickHostListener) null).hashCode();
        }
    }
}
