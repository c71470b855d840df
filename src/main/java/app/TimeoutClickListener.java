/*
 * Forwards each click on a view to TimeoutController.handleClick with the controller given at
 * construction; the static counters stepped around that call never change what it does.
 */
package app;

import android.view.View;

public final class TimeoutClickListener implements View.OnClickListener {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private TimeoutController timeout;

    public TimeoutClickListener(TimeoutController timeout) {
        this.timeout = timeout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        int parity = i % 2;
        TimeoutController.handleClick(this.timeout);
        int i2 = primaryCounter + 7;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}
