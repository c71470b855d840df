/*
 * Click listener that passes each click to ClickTarget.handleClick for its stored target and steps
 * two counters shared by all instances, modulo 128; from sCounter 1, sIndex becomes 22 and
 * sCounter 67.
 */
package o;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {
    private static int sCounter = 1;
    private static int sIndex;
    private ClickTarget target;

    public TargetClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        sIndex = (sCounter + 21) % 128;
        int i = sIndex % 2;
        ClickTarget.handleClick(this.target);
        sCounter = (sIndex + 45) % 128;
        int i2 = sCounter % 2;
    }
}
