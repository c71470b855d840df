/*
 * Click listener that forwards each click to getNavigator.handleClick for the navigator passed at
 * construction.
 */
package o;

import android.view.View;

public final class enablePromiseReject implements View.OnClickListener {
    // Counters driving the opaque branches in onClick.
    private static int branchSeed = 1;
    private static int branchState;
    private getNavigator navigator;

    public enablePromiseReject(getNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The handler runs before the counter check. From branchState 0, i is 95 and i2 is 150, which
     * is even, so the method returns right after the handler.
     */
    @Override
    public final void onClick(View view) {
        int i = branchState + 95;
        branchSeed = i % 128;
        int i1 = i % 2;
        getNavigator.handleClick(this.navigator);
        int i2 = branchSeed + 55;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i3 = 69 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
