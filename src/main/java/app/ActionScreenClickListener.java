/*
 * Forwards each click on its view to ActionScreen.onActionClicked for the screen given at
 * construction, and updates the static counters before and after that call.
 */
package app;

import android.view.View;

public final class ActionScreenClickListener implements View.OnClickListener {
    // Counters of the inserted branch guards.
    private static int guardValue = 0;
    private static int guardBase = 1;
    private ActionScreen screen;

    public ActionScreenClickListener(ActionScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int step = guardBase + 29;
        guardValue = step % 128;
        int parity = step % 2;
        ActionScreen.onActionClicked(this.screen);
        int after = guardBase + 55;
        guardValue = after % 128;
        int afterParity = after % 2;
    }
}
