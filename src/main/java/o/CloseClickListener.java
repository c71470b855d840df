/*
 * Delegates each view click to CloseTarget.handleClick with the target given at construction.
 */
package o;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    private CloseTarget target;

    private static int ringA = 1;
    private static int ringB = 0;

    public CloseClickListener(CloseTarget target) {
        try {
            this.target = target;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // ringB is private and never written, so ringB2 is always 99, which is odd, the else
        // branch runs, and ringA becomes 99 each time.
        int ringB2 = ringB + 99;
        ringA = ringB2 % 128;
        if (ringB2 % 2 == 0) {
            CloseTarget.handleClick(this.target);
            // always throws ArithmeticException
            int i = 6 / 0;
        } else {
            CloseTarget.handleClick(this.target);
        }
    }
}
