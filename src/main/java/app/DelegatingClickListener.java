/*
 * Forwards each click on a view to the static ClickTarget.handleClick with the target given at
 * construction, rewriting two shared static counters before and after the call.
 */
package app;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    private static int clickTurn = 1;

    private static int clickCounter = 0;
    private ClickTarget target;

    public DelegatingClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        clickCounter = (clickTurn + 85) % 128;
        ClickTarget.handleClick(this.target);
        clickTurn = (clickCounter + 63) % 128;
    }
}
