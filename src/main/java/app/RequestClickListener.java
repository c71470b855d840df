/*
 * Forwards each click to RequestScreen.onRequestClicked with the screen and click context given at
 * construction. Both branches of the parity test make that call, and the static counters are
 * updated before and after it.
 */
package app;

import android.view.View;

public final class RequestClickListener implements View.OnClickListener {
    // Counters of the inserted branch guards.
    private static int guardValue = 0;
    private static int guardBase = 1;
    private RequestScreen screen;
    private ClickContext clickContext;

    public RequestClickListener(RequestScreen screen, ClickContext clickContext) {
        this.screen = screen;
        this.clickContext = clickContext;
    }

    @Override
    public final void onClick(View view) {
        int step = guardBase + 101;
        guardValue = step % 128;
        boolean odd = false;
        if (step % 2 != 0) {
            odd = true;
        }
        if (!odd) {
            RequestScreen.onRequestClicked(this.screen, this.clickContext);
        } else {
            RequestScreen.onRequestClicked(this.screen, this.clickContext);
            ((RequestClickListener) null).baseHashCode();
        }
        // This second update reads guardValue and writes guardBase, the reverse of the first
        // update.
        int after = guardValue + 71;
        guardBase = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the hash from Object through super.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
