/*
 * Forwards each view click to the static ClickTarget.handleClick with the ClickTarget given at
 * construction, while two static counters take part only in arithmetic around that call.
 */
package app;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    private static int clickSeed;
    private static int clickCounter;
    /**
     * Set once by the constructor and passed on unchanged for every click.
     */
    private ClickTarget target;

    static {
        ClickTargetListener.clickSeed = 0;
        ClickTargetListener.clickCounter = 1;
    }

    public ClickTargetListener(ClickTarget target) {
        super();
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int counter = ClickTargetListener.clickSeed + 83;
        ClickTargetListener.clickCounter = counter % 128;
        int parity = counter % 2;
        // The counter updates before and after this call never change which target is passed.
        ClickTarget.handleClick(this.target);
        int next = ClickTargetListener.clickSeed + 91;
        ClickTargetListener.clickCounter = next % 128;
        if (next % 2 == 0) {
            int hash = ((ClickTargetListener) null).hashCode();
        }
    }
}
