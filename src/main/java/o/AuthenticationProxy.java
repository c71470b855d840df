/*
 * Click listener that passes its PermissionDialog to PermissionDialog.show on each click, then
 * steps static counters shared by all instances.
 */
package o;

import android.view.View;

public final class AuthenticationProxy implements View.OnClickListener {
    private PermissionDialog dialog;
    private static int index = 1;
    private static int counter = 0;

    public AuthenticationProxy(PermissionDialog permissionDialog) {
        this.dialog = permissionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Two chained steps, each modulo 128: counter 0 gives index 83, then 83 + 101 = 184 gives
        // counter 56, which is even, so the method returns.
        int i = counter + 83;
        index = i % 128;
        int i2 = i % 2;
        PermissionDialog.show(this.dialog);
        int i3 = index + 101;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i4 = 89 / 0;
    }
}
