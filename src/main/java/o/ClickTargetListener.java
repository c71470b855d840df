/*
 * Forwards each click on the view to ClickTarget.handleClick with the target given at
 * construction, advancing the shared static counters modulo 128 before and after that call.
 */
package o;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    private ClickTarget userId;
    private static int tickB = 1;
    private static int tickA = 0;

    public ClickTargetListener(ClickTarget userId) {
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        int i = tickA + 67;
        tickB = i % 128;
        int i2 = i % 2;
        ClickTarget.handleClick(this.userId);
        int i3 = tickA + 55;
        tickB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
