/*
 * Dialog click handler that forwards each button press to
 * SplashscreenActivity.onDialogButtonClicked with the activity given at construction, ignoring
 * which dialog and button were clicked.
 */
package app;

import android.content.DialogInterface;

import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity;

public final class SplashscreenDialogListener implements DialogInterface.OnClickListener {

    private SplashscreenActivity activity;
    /**
     * Both counters are static, so every instance and every click shares and advances them.
     */
    private static int sequence = 1;
    private static int token;

    public SplashscreenDialogListener(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Counter bookkeeping; the null dereference branch is never taken.
        token = (sequence + 97) % 128;
        if (token % 2 != 0) {
            SplashscreenActivity.onDialogButtonClicked(activity);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            SplashscreenActivity.onDialogButtonClicked(activity);
        }
    }

}
