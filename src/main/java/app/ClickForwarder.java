/*
 * Forwards each click on a view to the static ClickTarget.handleClick, passing the target given at
 * construction. Before and after that call it writes seed plus a constant, modulo 128, into the
 * static scratch field.
 */
package app;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private static int scratch = 1;
    // seed never changes, so onClick always takes the second branch
    private static int seed;
    private ClickTarget target;

    public ClickForwarder(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        // With seed at 0, i is 73, which is odd, so the ternary yields 28, the else branch runs
        // and scratch becomes 73.
        int i = seed + 73;
        scratch = i % 128;
        if ((i % 2 == 0 ? 39 : 28) != 28) {
            ClickTarget.handleClick(this.target);
            ((ClickForwarder) null).superHashCode();
        } else {
            ClickTarget.handleClick(this.target);
        }
        // With seed at 0, i2 is 105, so scratch ends at 105.
        int i2 = seed + 105;
        scratch = i2 % 128;
        int remainder = i2 % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
