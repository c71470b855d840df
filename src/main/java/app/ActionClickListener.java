/*
 * Calls ReferenceFormFragment.refresh with the fragment given at construction on every click. It
 * also steps two static counters, keeping them in the range 0 to 127.
 */
package app;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private static int clickCounter;
    private static int clickSeed = 1;
    private ReferenceFormFragment controller;

    public ActionClickListener(ReferenceFormFragment controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // clickSeed + 125, reduced mod 128, becomes clickCounter. From the initial seed 1 that
        // gives 126.
        int next = clickSeed + 125;
        clickCounter = next % 128;
        int parity = next % 2;
        // Runs before any branch, so the refresh happens on every click whatever the counters
        // hold.
        ReferenceFormFragment.refresh(this.controller);
        int branch;
        try {
            // From clickCounter 126 this gives 241, so clickSeed becomes 113. The odd sum sets
            // branch to 98 and the method returns.
            int after = clickCounter + 115;
            clickSeed = after % 128;
            branch = after % 2 == 0 ? 78 : 98;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 78) {
            return;
        }
        try {
            int unused = 41 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
