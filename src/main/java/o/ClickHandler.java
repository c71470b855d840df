/*
 * Click listener that passes every click to ClickTarget.handleClick, using the model given at
 * construction.
 */
package o;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    private static int counter = 1;
    private static int counterAlt;
    private ClickTarget target;

    public ClickHandler(ClickTarget model) {
        target = model;
    }

    @Override
    public final void onClick(View view) {
        int next = counter + 73;
        counterAlt = next % 128;
        // counter is never written, so next is always 74 (1 + 73), the test gives 1, and this
        // first branch is the one taken.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            ClickTarget.handleClick(target);
        } else {
            ClickTarget.handleClick(target);
            try {
                int unused = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
