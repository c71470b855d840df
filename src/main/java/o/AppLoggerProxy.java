/*
 * Click listener that hands each click to a group click handler, with static counters updated
 * before and after the call.
 */
package o;

import android.view.View;

public final class AppLoggerProxy implements View.OnClickListener {
    private static int branchState = 0;
    private static int branchCounter = 1;
    private GroupClickHandler handler;

    public AppLoggerProxy(GroupClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // With branchState 0, i is 5, which is odd, so the test yields 74 and the first branch
        // runs.
        int i = branchState + 5;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 14 : 74) != 14) {
            try {
                GroupClickHandler.handleClick(this.handler);
            } catch (Exception e) {
                throw e;
            }
        } else {
            GroupClickHandler.handleClick(this.handler);
            try {
                ((AppLoggerProxy) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Updates branchState from the counter after the handler returns; the remainder is
        // discarded.
        int i3 = branchCounter + 5;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
