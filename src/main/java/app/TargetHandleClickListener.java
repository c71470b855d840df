/*
 * Forwards each click to ClickTarget.handleClick with the target given at construction; the
 * clicked view itself is not passed on.
 */
package app;

import android.view.View;

public final class TargetHandleClickListener implements View.OnClickListener {
    private static int sequence;
    private static int counter = 1;
    private ClickTarget target;

    public TargetHandleClickListener(ClickTarget target) {
        try {
            this.target = target;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // sequence gets (counter + 67) % 128, so with counter at its initial 1 that is 68; after
        // handleClick the same is done with 93, giving 94.
        int temp = 67;
        temp = counter + temp;
        sequence = temp % 128;
        temp = temp % 2;
        try {
            ClickTarget.handleClick(this.target);
            temp = counter + 93;
            sequence = temp % 128;
            temp = temp % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }
}
