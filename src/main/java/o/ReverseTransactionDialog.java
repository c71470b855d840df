/*
 * Shows a confirmation dialog for reversing a transaction. It has a title, a description and two
 * buttons whose labels are localized strings turned to upper case. The first listener is wired to
 * the reverse button and the second to the cancel button.
 */
package o;

import core.LocalizedStrings;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Locale;

public final class ReverseTransactionDialog {
    private static int counter = 1;
    private static int wrapped = 0;

    public static final void showReverseTransactionDialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        String title = LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.reverse_transaction_dialog_title);
        String description = LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.reverse_transaction_dialog_description);
        String reverseLabel = LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.reverse_transaction_dialog_reverse);
        Locale locale = Locale.getDefault();
        // Upper-casing uses the device's default locale, so the result follows that language's
        // case rules.
        String upperCase = reverseLabel.toUpperCase(locale);
        String cancelLabel = LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.reverse_transaction_dialog_cancel);
        Locale locale2 = Locale.getDefault();
        String upperCase2 = cancelLabel.toUpperCase(locale2);
        // In MessageDialog's argument order, the reverse label and its listener come before the
        // cancel label and its listener.
        Dialog dialog = new MessageDialog(context, title, description, upperCase, onClickListener, false, upperCase2, onClickListener2);
        if (!dialog.isShowing()) {
            int sum = counter + 3;
            wrapped = sum % 128;
            int parity = sum % 2;
            dialog.show();
        }
        int sum2 = counter + 85;
        wrapped = sum2 % 128;
        int parity2 = sum2 % 2;
    }
}
