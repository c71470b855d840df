/*
 * Click listener that hands the ErrorTipDialog given to its constructor to ErrorTipDialog.dismiss,
 * and steps two static counters that every instance shares.
 */
package o;

import android.view.View;

public final class AuthDialogProxy implements View.OnClickListener {
    private ErrorTipDialog dialog;
    private static int index = 1;
    private static int counter = 0;

    public AuthDialogProxy(ErrorTipDialog errorTipDialog) {
        this.dialog = errorTipDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each step adds a constant to one counter and stores the sum modulo 128 in the other,
        // keeping both in 0..127; with index 1, counter becomes 106.
        int i = index + 105;
        counter = i % 128;
        int i2 = i % 2;
        try {
            ErrorTipDialog.dismiss(this.dialog);
        } catch (Exception e) {
            throw e;
        }
        int i3 = index + 61;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
