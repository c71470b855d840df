/*
 * Forwards a view click to ActionTarget.handleClick, passing the enabled flag and owner given at
 * construction.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int index = 1;
    private boolean enabled;
    private ActionTarget owner;

    public ActionClickListener(boolean enabled, ActionTarget owner) {
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nothing in this class writes counter, so step is always 61 here. That makes index 61 %
        // 128 = 61, and the odd branch that only calls handleClick is the one taken.
        int step = counter + 61;
        index = step % 128;
        if (!(step % 2 == 0)) {
            ActionTarget.handleClick(this.enabled, this.owner);
        } else {
            ActionTarget.handleClick(this.enabled, this.owner);
            // Deliberately dereferences null on this branch.
            Object[] values = null;
            int length = values.length;
        }
    }
}
