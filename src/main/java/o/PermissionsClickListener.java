/*
 * Click listener that forwards each click to PermissionsHost.apply with the host given at
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;

public final class PermissionsClickListener implements View.OnClickListener {
    private PermissionsHost permissions;
    private static int counter;
    private static int nextCounter;

    static {
        counter = 0;
        nextCounter = 1;
    }

    public PermissionsClickListener(PermissionsHost permissions) {
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View view) {
        int nextCounter;
        // counter is only set to 0 in the static block, so this value is 5, and the odd value
        // selects the else branch.
        nextCounter = counter + 5;
        PermissionsClickListener.nextCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            PermissionsHost.apply(permissions);
            nextCounter = 40 / 0;
        } else {
            PermissionsHost.apply(permissions);
        }
        nextCounter = counter + 83;
        PermissionsClickListener.nextCounter = nextCounter % 128;
        nextCounter %= 2;
    }
}
