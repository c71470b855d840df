/*
 * Click listener that forwards every click to ActionHost.handleAction with the action item and
 * host captured at construction. The static counters updated around that call are shared by all
 * instances and play no part in what the click does.
 */
package app;

import android.view.View;
import app.ActionItemsResponse.ActionItem;

public final class ActionItemClickListener implements View.OnClickListener {
    private static int counter = 1;
    private static int state;
    private ActionHost data;
    private ActionItem target;

    public ActionItemClickListener(ActionItem target, ActionHost data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; state always stays even, so the division below is never reached.
        int step = state + 85;
        counter = step % 128;
        int parity = step % 2;
        ActionHost.handleAction(this.target, this.data);
        int nextStep = counter + 9;
        state = nextStep % 128;
        if ((nextStep % 2 != 0 ? 45 : 48) != 45) {
            return;
        }
        int trap = 30 / 0;
    }
}
