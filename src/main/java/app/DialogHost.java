/*
 * Declares what a dialog owner supplies: a context, a dismiss callback and a show method.
 */
package app;

import android.app.Dialog;
import android.content.Context;

public interface DialogHost {
    Context getContext();

    void onDismiss(Dialog dialog);

    void show(Dialog dialog, boolean flag);
}
