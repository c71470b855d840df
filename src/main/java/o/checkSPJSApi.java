/*
 * Click listener that passes each click to checkShowPermissionDialog.handleClick with the dialog
 * given to its constructor. Both branches make the same call. The static counter and seed are
 * shared by every instance and are updated modulo 128 on each click.
 */
package o;

import android.view.View;

public final class checkSPJSApi implements View.OnClickListener {
    private checkShowPermissionDialog dialog;
    private static int counter = 1;
    private static int seed = 0;

    public checkSPJSApi(checkShowPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        int i1 = seed + 17;
        counter = i1 % 128;
        if (!(i1 % 2 == 0)) {
            checkShowPermissionDialog.handleClick(this.dialog);
        } else {
            checkShowPermissionDialog.handleClick(this.dialog);
            ((Object) null).hashCode();
        }
        int i = counter + 55;
        seed = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
