/*
 * Dialog click listener that passes each click, with its dialog and button index, to
 * SplashscreenActivity.onDialogClick together with the action given at construction.
 */
package o;

import android.content.DialogInterface;

import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    // Counters advanced on each click; their values are not otherwise used here.
    private static int state = 1;
    private static int seed;
    private SplashscreenAction action;

    public SplashDialogClickListener(SplashscreenAction splashscreenAction) {
        try {
            this.action = splashscreenAction;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            int i2 = seed + 115;
            state = i2 % 128;
            if (i2 % 2 == 0) {
            }
            // The stored action is passed through unchanged, and any exception from the handler is
            // rethrown as is.
            SplashscreenActivity.onDialogClick(this.action, dialogInterface, i);
            try {
                // On the first click, with seed 0, state becomes 115 and seed becomes (115 + 17) %
                // 128 = 4.
                seed = (state + 17) % 128;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
