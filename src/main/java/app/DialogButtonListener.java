/*
 * Forwards each dialog button click to DialogHandlers.handleClick and ignores the button index.
 * Around that call it advances two static counters that every instance shares.
 */
package app;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private static int flowState;
    private static int flowStep = 1;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // flowStep stays odd from its starting 1. Here 1 + 39 = 40 is even, so trapped is 0. Then
        // 40 + 9 = 49 is stored, so the next click again computes an even step.
        int step = flowStep + 39;
        flowState = step % 128;
        int trapped = step % 2 != 0 ? 1 : 0;
        DialogHandlers.handleClick(dialogInterface);
        // Odd parity deliberately dereferences null.
        if (trapped != 0) {
            try {
                ((DialogButtonListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 9;
        flowStep = nextStep % 128;
        int parity = nextStep % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
