/*
 * Dialog click listener that forwards each button press to BigDataChannelConstants.onDialogClick
 * with the instance given at construction.
 */
package o;

import android.content.DialogInterface;

public final class BigDataChannelManager implements DialogInterface.OnClickListener {
    /**
     * Passed unchanged to onDialogClick on every click.
     */
    private BigDataChannelConstants constants;

    public BigDataChannelManager(BigDataChannelConstants bigDataChannelConstants) {
        this.constants = bigDataChannelConstants;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            int i1 = currentState + 75;
            lastState = i1 % 128;
            int i2 = i1 % 2;
            BigDataChannelConstants.onDialogClick(this.constants);
            int i3 = currentState + 23;
            lastState = i3 % 128;
            if ((i3 % 2 != 0 ? 14 : 4) != 4) {
                // The null receiver makes this branch throw.
                ((BigDataChannelManager) null).superHashCode();
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Counters that only steer branches.
    private static int currentState = 1;
    private static int lastState = 0;
}
