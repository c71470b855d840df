/*
 * Forwards each click to ClickTarget.onTargetClicked with the target captured at construction,
 * ignoring which view was clicked. The static counters wrap modulo 128, are shared by every
 * instance and only pick parity branches.
 */
package app;

import android.view.View;

public final class TargetClickListener
implements View.OnClickListener {
    private static int clickCounter;
    private static int iconCounter;
    private ClickTarget target;

    static {
        iconCounter = 1;
    }

    public TargetClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View object) {
        int n = clickCounter + 113;
        iconCounter = n % 128;
        if (n % 2 != 0) {
            ClickTarget.onTargetClicked(this.target);
        } else {
            ClickTarget.onTargetClicked(this.target);
            int trap = 90 / 0;
        }
        int m = iconCounter + 53;
        clickCounter = m % 128;
        if (m % 2 == 0) return;
        int length = ((Object[]) null).length;
    }
}
