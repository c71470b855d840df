/*
 * Forwards each click to ContextPanel.handleClick with the panel given at construction, and
 * advances two static counters kept modulo 128 that all instances share.
 */
package app;

import android.view.View;

public final class ContextPanelClickListener implements View.OnClickListener {
    private static int slotA = 0;
    private static int slotB = 1;
    private ContextPanel context;

    public ContextPanelClickListener(ContextPanel panel) {
        this.context = panel;
    }

    @Override
    public final void onClick(View view) {
        slotA = (slotB + 109) % 128;
        // The clicked view is not passed on; only the panel stored by the constructor reaches
        // handleClick.
        ContextPanel.handleClick(this.context);
        int next = slotA + 85;
        slotB = next % 128;
        if (next % 2 == 0) {
            int r = ((Object[]) null).length;
        }
    }
}
