/*
 * Implements a click listener that passes the handler it was built with to the static
 * ClickHandler.handleClick.
 */
package app;

import android.view.View;

// Forwards view clicks to the handler it was created with.
public final class ForwardingClickListener implements View.OnClickListener {
    private static int stepB = 1;
    private static int stepA;
    private ClickHandler handler;

    public ForwardingClickListener(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int i = stepB + 111;
        stepA = i % 128;
        int i2 = i % 2;
        // The clicked view is dropped; handleClick receives only the stored handler.
        ClickHandler.handleClick(this.handler);
        int i3 = stepA + 53;
        stepB = i3 % 128;
        int i4 = i3 % 2;
    }
}
