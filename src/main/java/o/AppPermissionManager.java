/*
 * Click listener that passes its stored listener to OnGetAuthListener.write on each click, with
 * static counters updated around the call.
 */
package o;

import android.view.View;

public final class AppPermissionManager implements View.OnClickListener {
    private static int branchState = 0;
    private static int branchCounter = 1;
    private OnGetAuthListener listener;

    public AppPermissionManager(OnGetAuthListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int i = branchState + 13;
        branchCounter = i % 128;
        int i2 = i % 2;
        OnGetAuthListener.write(this.listener);
        int i3 = branchCounter + 87;
        branchState = i3 % 128;
        // From the start values, branchCounter becomes 13 and i3 is 100, which is even, so the
        // test yields 1 and the method returns here.
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i4 = 42 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }
}
